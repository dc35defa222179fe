/*
 * Publishes a home group's products: up to ten recently viewed ones for RECENT, otherwise products
 * whose variants carry the group code.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getTimsDB

internal suspend fun HomeViewModel.loadProductsForDisplay(context: Context, groupCode: String, model: HomeViewModel) {

    val omniDB = context.getOmniDB()

    if (groupCode == "RECENT") {

        val timsDB = context.getTimsDB()

        // Keeps the first row per product, then orders by history id, highest first.
        val histories = timsDB.recentlyViewDao().getAll().distinctBy {

            return@distinctBy it.productId
        }.sortedByDescending {
            it.id
        }

        val ids = histories.map {
            return@map it.productId
        }

        val products = omniDB.productDao().byIds(ids, false)

        _products.postValue(products
            .sortedBy {
                // Reorders by position in ids, e.g. ids [7, 3] and results [3, 7] give [7, 3].
                ids.indexOf(it.id)
            }.take(10))

            return
    }

    val products = omniDB.variantWithGroupsDao().filterByGroupCode(groupCode).map {
        return@map it.variant.id
    }.let {
        omniDB.productDao().filterByVariants(it)
    }

    _products.postValue(products)
}
