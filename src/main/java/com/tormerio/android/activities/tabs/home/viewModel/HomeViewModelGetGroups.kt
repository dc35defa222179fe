/*
 * Publishes active FEATURED groups followed by one synthetic Recent group.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import com.jalraNix.models.groups.Group
import com.jalraNix.utils.OmniDB

internal suspend fun HomeViewModel.loadGroups(room: OmniDB, model: HomeViewModel) {

    // Its RECENT code makes loadProductsForDisplay show recently viewed products.
    val recentGroup = Group(-1, "Recent", "RECENT")

    val groups = ArrayList<Group>()

    groups.addAll(room.groupDao().isActive().filter {
        it.code == "FEATURED"
    })

    groups.add(recentGroup)

    _groups.postValue(groups)
}
