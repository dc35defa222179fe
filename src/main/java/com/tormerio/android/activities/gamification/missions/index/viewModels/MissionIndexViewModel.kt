/*
 * Fetches missions from the server, then reads them back from the local database and publishes two
 * lists of MissionDisplay through LiveData for a UI to observe. fetch picks the unauthorized or
 * authenticated request by session state. On success it records a sync time, posts the response
 * and starts both database reads; on error it posts only the message. Each reader can also be
 * called alone to refresh from stored rows without a network call.
 */
package com.tormerio.android.activities.gamification.missions.index.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melmevik.core.api.models.MissionListApiModel
import com.melmevik.core.api.responses.Response
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.missions.Mission
import com.melmevik.core.database.models.missions.MissionDisplay
import com.melmevik.core_utils.Sync
import com.tormerio.android.api.Server
import com.tormerio.android.core.Session
import com.tormerio.android.core.utils.launchWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

class MissionIndexViewModel : ViewModel() {
    /**
     * Receives only successful responses; failures go to _errorException instead.
     */
    private val _missionResponse = MutableLiveData<Response<MissionListApiModel>>()
    val missionResponse: LiveData<Response<MissionListApiModel>>
        get() = _missionResponse

    private val _missions = MutableLiveData<List<MissionDisplay>>()
    val missions: LiveData<List<MissionDisplay>>
        get() = _missions

    private val _pastMissions = MutableLiveData<List<MissionDisplay>>()
    val pastMissions: LiveData<List<MissionDisplay>>
        get() = _pastMissions

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String>
        get() = _errorException

    fun fetch(context: Context, stampsDB: StampsDB) {
        launchWithException(viewModelScope) {
            var response =
                if (!Session.isAuthenticated(context))
                    Mission.unauthorizedFetch(context, stampsDB, Server.CRM_MERCHANT_ID)
                else
                    Mission.fetch(context, stampsDB, Server.CRM_MERCHANT_ID)
            when (response) {
                is Response.Success -> {
                    // The sync time is stored before the database reads start, under a fixed key.
                    Sync.setSyncTime(context, "stamps-core-mission-fetch")
                    _missionResponse.postValue(response)
                    // Each reader launches its own IO coroutine, so the two lists may be posted in
                    // either order.
                    getAvailableMissions(stampsDB)
                    getPastMissions(stampsDB)
                }

                is Response.Error -> {
                    _errorException.postValue(response.message!!)
                }
            }
        }
    }

    fun getAvailableMissions(stampsDB: StampsDB) = viewModelScope.launch(Dispatchers.IO) {
        val results = stampsDB.missionDisplayDao().filterAvailable(Date())
        val tempMissions: MutableList<MissionDisplay> = mutableListOf()
        // Keeps active missions, plus inactive ones only when fully achieved: inactive with 3 of 5
        // objectives is dropped, inactive with 5 of 5 is kept.
        results.forEach { item ->
            item.takeIf { it.mission.isActive || (!it.mission.isActive && it.objectiveCount == it.achievementCount) }
                ?.run {
                    tempMissions.add(item)
                }
        }
        // Sorting by a Boolean puts false first, so unfinished missions come before finished ones;
        // the stable sort keeps DAO order within each group.
        _missions.postValue(tempMissions.sortedBy { it.objectiveCount == it.achievementCount })
    }

    fun getPastMissions(stampsDB: StampsDB) = viewModelScope.launch(Dispatchers.IO) {
        val results = stampsDB.missionDisplayDao().filterUntil(Date())
        val tempMissions: MutableList<MissionDisplay> = mutableListOf()
        // Same filter and ordering as the available list, applied to rows from filterUntil.
        results.forEach { item ->
            item.takeIf { it.mission.isActive || (!it.mission.isActive && it.objectiveCount == it.achievementCount) }
                ?.run {
                    tempMissions.add(item)
                }
        }
        _pastMissions.postValue(tempMissions.sortedBy { it.objectiveCount == it.achievementCount })
    }

}
