/*
 * Loads one mission, its reward and its objective rows from the database, and exposes them as
 * read-only LiveData.
 */
package com.tormerio.android.activities.gamification.missions.details.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.missions.Mission
import com.melmevik.core.database.models.missions.MissionReward
import com.melmevik.core.database.models.objectives.ObjectiveDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MissionDetailViewModel : ViewModel() {

    private val _mission = MutableLiveData<Mission>()
    val mission: LiveData<Mission> get() = _mission

    private val _missionReward = MutableLiveData<MissionReward>()
    val missionReward: LiveData<MissionReward> get() = _missionReward

    private val _objectives = MutableLiveData<List<ObjectiveDisplay>>()
    val objectives: LiveData<List<ObjectiveDisplay>> get() = _objectives

    /**
     * Runs the three queries in order on the IO dispatcher and publishes each result with
     * postValue, because setValue may not be called off the main thread. Observers can get the
     * mission before the other two values. If no mission matches, !! throws and the later queries
     * don't run. The reward is the first row, or null if there is none.
     */
    fun getMission(stampsDB: StampsDB, missionId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _mission.postValue(stampsDB.missionDao().filter(missionId)!!)
        _missionReward.postValue(stampsDB.missionRewardDao().filter(missionId).firstOrNull())
        _objectives.postValue(stampsDB.objectiveDisplayDao().filter(missionId))
    }
}
