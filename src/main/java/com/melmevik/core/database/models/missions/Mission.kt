/*
 * Converts mission data from the server into Room entities and keeps the local mission and
 * objective tables in step with each fetch. fetch and unauthorizedFetch differ only in which
 * Retrofit service they call. Both pass the raw response to handleMissionResponse, which writes
 * missions (with their rewards), objectives and achievements through the from converters, then
 * removes stale local rows. The list form of from builds every Mission and MissionReward first,
 * then writes each table with one bulk call. If the response is unsuccessful or has no body,
 * nothing is written or deleted and an error is returned.
 */
package com.melmevik.core.database.models.missions

import android.content.Context
import com.melmevik.core.api.RetrofitInstance
import com.melmevik.core.api.models.MissionApiModel
import com.melmevik.core.api.models.MissionListApiModel
import com.melmevik.core.api.responses.Response
import com.melmevik.core.api.utils.NetworkUtils
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.objectives.Objective
import com.melmevik.core.database.models.objectives.ObjectiveAchievement
import com.melmevik.core.utils.toDate
import java.util.Date
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The primary key is id alone and no merchant column is stored, so rows are identified only by the
 * server's mission id.
 */
@androidx.room.Entity(primaryKeys = ["id"])
data class Mission(
    val id: Int,
    val name: String,
    val code: String,
    val description: String,
    val isActive: Boolean,
    val startDate: Date,
    val endDate: Date,
    val photoUrl: String?
) {
    companion object {
        const val FETCH_KEY = "stamps-core-mission-fetch"

        suspend fun from(
            apiModelList: List<MissionApiModel>,
            stampsDB: StampsDB,
        ): List<Mission> {
            // Results are gathered across all models so that each table gets a single bulkCreate
            // call rather than one call per mission.
            val missionList = ArrayList<Mission>()
            val missionRewardList = ArrayList<MissionReward>()

            for (apiModel in apiModelList) {
                val (mission, rewards) = from(apiModel)
                missionList.add(mission)
                missionRewardList.addAll(rewards)
            }

            // Empty lists skip the DAO call, so an empty input writes nothing and returns an empty
            // list.
            if (missionList.isNotEmpty()) {
                stampsDB.missionDao().bulkCreate(missionList)
            }

            if (missionRewardList.isNotEmpty()) {
                stampsDB.missionRewardDao().bulkCreate(missionRewardList)
            }

            return missionList
        }

        /**
         * Builds the entity and its rewards without touching the database; only the list form
         * persists them.
         */
        suspend fun from(apiModel: MissionApiModel): Pair<Mission, List<MissionReward>> {
            val mission = Mission(
                apiModel.id,
                apiModel.name,
                apiModel.code,
                apiModel.description,
                apiModel.isActive,
                apiModel.startDate.toDate()!!,
                apiModel.endDate.toDate()!!,
                apiModel.photo
            )

            val rewardList = ArrayList<MissionReward>()
            // A null rewards field yields an empty reward list; each reward is tied to this
            // mission's id.
            if (apiModel.rewards != null) {
                rewardList.addAll(MissionReward.from(apiModel.rewards, mission.id))
            }

            return Pair(mission, rewardList)
        }

        /**
         * Uses the authenticated service; the response handling is shared with unauthorizedFetch.
         */
        suspend fun fetch(
            context: Context,
            stampsDB: StampsDB,
            merchantId: Int,
            imageSize: String = "size_600x300"
        ): Response<MissionListApiModel> {
            val missionApiService = RetrofitInstance.missionApiService(context)
            val response = missionApiService.fetchWithAuth(merchantId, imageSize)
            return handleMissionResponse(response, stampsDB, merchantId)
        }

        suspend fun unauthorizedFetch(
            context: Context,
            stampsDB: StampsDB,
            merchantId: Int,
            imageSize: String = "size_600x300"
        ): Response<MissionListApiModel> {
            val missionApiService = RetrofitInstance.unauthorizedMissionApiService(context)
            val response = missionApiService.fetch(merchantId, imageSize)
            return handleMissionResponse(response, stampsDB, merchantId)
        }

        // Stores the received records and deletes local ones that are no longer in the response.
        private suspend fun handleMissionResponse(
            response: retrofit2.Response<MissionListApiModel>,
            stampsDB: StampsDB,
            merchantId: Int
        ): Response<MissionListApiModel> {
            if (response.isSuccessful) {
                // A successful response with a null body skips this block and falls through to the
                // error path below.
                response.body()?.let { missionListApiModel ->
                    val missionIdList = ArrayList<Int>()
                    val missionRewardIdList = ArrayList<Int>()
                    val objectiveIdList = ArrayList<Int>()
                    val objectiveRewardIdList = ArrayList<Int>()
                    val objectiveAchievementIdList = ArrayList<Int>()

                    val missionTemplateList = missionListApiModel.missionTemplates
                    if (!missionTemplateList.isNullOrEmpty()) {
                        // Ids are recorded before the write so they form the keep-lists for the
                        // deletion step further down.
                        missionIdList.addAll(missionTemplateList.map { it.id })
                        missionTemplateList.forEach { missionTemplate ->
                            missionRewardIdList.addAll(missionTemplate.rewards?.map { it.id } ?: emptyList())
                        }

                        from(missionTemplateList, stampsDB)
                    }

                    val objectiveList = missionListApiModel.objectives
                    if (!objectiveList.isNullOrEmpty()) {
                        objectiveIdList.addAll(objectiveList.map { it.id })
                        objectiveList.forEach { objective ->
                            objectiveRewardIdList.addAll(objective.rewards?.map { it.id } ?: emptyList())
                        }

                        Objective.from(objectiveList, stampsDB)
                    }

                    val objectiveAchievementList = missionListApiModel.achievements
                    if (!objectiveAchievementList.isNullOrEmpty()) {
                        objectiveAchievementIdList.addAll(objectiveAchievementList.map { it.id })
                        ObjectiveAchievement.from(objectiveAchievementList, stampsDB)
                    }

                    // Sections that were null or empty leave their id list empty, yet that list is
                    // still passed to exclude. All five deletion sets are computed before any
                    // delete runs.
                    val missionDeletionList = stampsDB.missionDao().exclude(missionIdList)
                    val missionRewardDeletionList = stampsDB.missionRewardDao().exclude(missionRewardIdList)
                    val objectiveDeletionList = stampsDB.objectiveDao().exclude(objectiveIdList)
                    val objectiveRewardDeletionList = stampsDB.objectiveRewardDao().exclude(objectiveRewardIdList)
                    val objectiveAchievementDeletionList = stampsDB.objectiveAchievementDao().exclude(objectiveAchievementIdList)

                    // Deletion runs only after every section has been written, so rows just
                    // inserted are counted as kept.
                    stampsDB.missionDao().deleteAll(missionDeletionList)
                    stampsDB.missionRewardDao().deleteAll(missionRewardDeletionList)
                    stampsDB.objectiveDao().deleteAll(objectiveDeletionList)
                    stampsDB.objectiveRewardDao().deleteAll(objectiveRewardDeletionList)
                    stampsDB.objectiveAchievementDao().deleteAll(objectiveAchievementDeletionList)

                    return Response.Success(missionListApiModel)
                }
            }

            // A missing error body is replaced by an empty body so that handleErrorResponse always
            // receives a non-null value.
            val message = NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody())
            return Response.Error(message, response, null)
        }
    }
}
