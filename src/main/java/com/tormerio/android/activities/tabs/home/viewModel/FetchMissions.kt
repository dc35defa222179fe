/*
 * Fetches missions, choosing the endpoint by whether a session exists, then posts the missions
 * shown on the home screen or the error message to the view model.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.melmevik.core.api.responses.Response
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.missions.Mission
import com.melmevik.core_utils.Sync
import com.tormerio.android.api.Server
import com.tormerio.android.core.Session
import java.util.Date

internal suspend fun fetchMissionsData(
    context: Context,
    stampsDB: StampsDB,
    model: HomeViewModel,
) {
    // Users without a session still get missions, through the unauthorized call.
    val response = when (Session.isAuthenticated(context)) {
            true -> Mission.fetch(context, stampsDB, Server.CRM_MERCHANT_ID)
            else -> Mission.unauthorizedFetch(context, stampsDB, Server.CRM_MERCHANT_ID)
        }

    when (response) {
        is Response.Success -> {
            Sync.setSyncTime(context, "stamps-core-mission-fetch")
            // Reads the local database, not the response, and keeps missions available now that
            // are active or fully achieved, such as 3 of 3 objectives.
            val missions = stampsDB.missionDisplayDao().filterAvailable(Date()).filter { m ->
                m.mission.isActive || m.objectiveCount == m.achievementCount
            }
            model._missions.postValue(missions)
        }
        is Response.Error -> {
            // The `!!` throws if an error comes back with a null message.
            model._errorException.postValue(response.message!!)
        }
    }
}
