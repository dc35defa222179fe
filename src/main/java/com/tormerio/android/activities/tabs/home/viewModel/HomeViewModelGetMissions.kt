/*
 * Fetches missions when their sync is due; otherwise publishes locally available missions after a
 * filter.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.melmevik.core.database.StampsDB
import com.tormerio.android.core.Sync
import java.util.Date

internal suspend fun HomeViewModel.loadMissions(context: Context, stampsDB: StampsDB, model: HomeViewModel) {

    if (Sync.isNeeded(context, "stamps-core-mission-fetch", 10)) {
        // Call mission fetch method
        fetchMissions(context, stampsDB)
        return
    }

    val missions = stampsDB.missionDisplayDao().filterAvailable(Date()).filter {

        // Only drops inactive missions whose objective count differs from achievement count;
        // active missions and completed inactive ones stay.
        if (!it.mission.isActive && (it.objectiveCount != it.achievementCount || it.mission.isActive)) {
            return@filter false
        }
        return@filter true
    }

    _missions.postValue(missions)
}
