/*
 * Keeps the local Room table of rewards in step with the rewards API and sends reward redemptions.
 * A sync call fetches rewards over Retrofit, then handleRewardResponse calls deactivateAll,
 * converts each API reward through the two from overloads, bulk-writes them, saves reward groups
 * and deletes the stored rows that excludes returns for the response ids. Redemption serializes
 * the reward with toJSON, posts it and stores the returned voucher. On failure, both paths return
 * Response.Error built from the HTTP code and error body.
 */
package com.melmevik.core.database.models.rewards

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity

import com.melmevik.core.api.RetrofitInstance
import com.melmevik.core.api.models.RedeemRewardAPIModel
import com.melmevik.core.api.models.RewardAPIModel
import com.melmevik.core.api.models.RewardsAPIModel
import com.melmevik.core.api.responses.Response
import com.melmevik.core.api.utils.NetworkUtils
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.vouchers.Voucher
import com.melmevik.core.utils.prefixStampsURLIfNeeded
import com.melmevik.core.utils.toDate

import java.util.Date

import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

/**
 * Rows are keyed by id alone, and dates, the active flag and the group id are stored under renamed
 * columns.
 */
@Entity(primaryKeys = ["id"])
data class Reward(
    var id: Int,
    var name: String,
    var title: String? = null,
    var code: String? = "",
    var description: String? = "",
    var stampsToRedeem: Int = 0,
    var imageUrl: String? = null,
    var landscapeImageURL: String? = "",
    @ColumnInfo(name = "start")
    var startDate: Date? = null,
    @ColumnInfo(name = "end")
    var endDate: Date? = null,
    @ColumnInfo(name = "is_active")
    var isActive: Boolean = true,
    var typeValue: Int? = 0,
    var merchantId: Int = 0,
    @ColumnInfo(name = "reward_group_id")
    var groupId: Int? = 0,
    var termsAndConditions: String? = ""
) {
    /**
     * Builds the redeem request body, where HTML terms are always requested; for example, id 7 and
     * store 3 give
     * {"reward":7,"use_html_terms_and_conditions":true,"store":3,"require_email_notification":false}.
     */
    fun toJSON(storeId: Int, requireEmailNotification: Boolean = false): JSONObject {
        val rewardJson = JSONObject()
        rewardJson.put("reward", id)
        rewardJson.put("use_html_terms_and_conditions", true)
        rewardJson.put("store", storeId)
        rewardJson.put("require_email_notification", requireEmailNotification)
        return rewardJson
    }

    companion object {
        val KEY = "stamps-core-reward-fetch"

        /**
         * Fetches the merchant's rewards from the API and stores them
         */
        suspend fun sync(
            context: Context,
            stampsDB: StampsDB,
            merchantId: Int
        ): Response<RewardsAPIModel> {
            val response = RetrofitInstance.rewardsApiService(context).fetch(merchantId, "size_800", "size_600x300")
            return handleRewardResponse(response, stampsDB, merchantId)
        }

        suspend fun unauthorizedSync(
            context: Context,
            stampsDB: StampsDB,
            merchantId: Int,
            merchantGroupId: Int
        ): Response<RewardsAPIModel> {
            // The fetch is keyed by merchantGroupId, but the results are stored under merchantId,
            // so both ids must belong together.
            val response =
                RetrofitInstance.unauthorizedRewardApiService(context).fetch(merchantGroupId)
            return handleRewardResponse(response, stampsDB, merchantId)
        }

        suspend fun handleRewardResponse(
            response: retrofit2.Response<RewardsAPIModel>,
            stampsDB: StampsDB,
            merchantId: Int
        ): Response<RewardsAPIModel> {
            // Both checks are needed: a successful status with an empty body goes to the error
            // branch instead of failing on the non-null assertions.
            return if (response.isSuccessful && response.body() != null) {
                // Only a successful sync deactivates the stored rewards; those present in the
                // response are written back.
                stampsDB.rewardDao().deactivateAll()
                val model = response.body()!!
                val rewards = from(stampsDB, model, merchantId)
                RewardGroup.from(model.rewardGroups, stampsDB)
                // Fresh rows are already written by from before this step, so only rows whose ids
                // are missing from the response are handed to deleteAll.
                val identifiers = rewards.map { it.id }
                val loadedReward = stampsDB.rewardDao().excludes(identifiers)
                stampsDB.rewardDao().deleteAll(loadedReward)
                Response.Success(response.body()!!)
            } else {
                // A missing error body is replaced with an empty one, so handleErrorResponse
                // always gets a non-null body.
                val errorMessage =
                    NetworkUtils.handleErrorResponse(
                        response.code(),
                        response.errorBody() ?: "".toResponseBody()
                    )
                Response.Error(errorMessage, response, null)
            }
        }

        suspend fun from(
            stampsDB: StampsDB,
            response: RewardsAPIModel,
            merchantID: Int
        ): List<Reward> {
            val rewards = arrayListOf<Reward>()

            response.rewards.forEach {
                // Passing commit as false skips the per-item write, and the whole list is saved
                // once by bulkCreate below.
                val reward = from(stampsDB, it, merchantID, false)
                rewards.add(reward)
            }
            // An empty response skips bulkCreate and returns the empty list.
            if (rewards.isEmpty()) {
                return rewards
            } else {
                stampsDB.rewardDao().bulkCreate(rewards)
            }
            return rewards
        }

        /**
         * Auto convert API to a Reward Model
         */
        suspend fun from(
            stampsDB: StampsDB,
            reward: RewardAPIModel,
            merchantID: Int,
            commit: Boolean = true
        ): Reward {
            // The image falls back from imageUrl to pictureUrl, a null code becomes an empty
            // string, and a null active flag counts as active; typeValue keeps its default of 0.
            val r = Reward(
                id = reward.id,
                name = reward.name,
                title = reward.title,
                code = reward.code ?: "",
                description = reward.description,
                stampsToRedeem = reward.stampsToRedeem,
                imageUrl = reward.imageUrl
                    ?.prefixStampsURLIfNeeded()
                    ?: reward.pictureUrl?.prefixStampsURLIfNeeded(),
                landscapeImageURL = reward.landscapeUrl?.prefixStampsURLIfNeeded(),
                startDate = reward.startDate?.toDate(),
                endDate = reward.endDate?.toDate(),
                isActive = reward.isActive ?: true,
                groupId = reward.groupId,
                termsAndConditions = reward.terms,
                merchantId = merchantID
            )
            // By default the converted reward is written at once, and callers that batch their
            // writes pass false.
            if (commit)
                stampsDB.rewardDao().updateOrCreate(r)

            return r
        }
    }

    /**
     * Redeems reward
     */
    suspend fun redeem(
        context: Context,
        stampsDB: StampsDB,
        storeId: Int,
        requireEmailNotification: Boolean = false
    ): Response<RedeemRewardAPIModel> {
        // The request body is this reward's toJSON output, so id must match the server's reward
        // id.
        val response = RetrofitInstance.rewardsApiService(context).redeem(
            NetworkUtils.toRequestBody(
                toJSON(
                    storeId,
                    requireEmailNotification
                )
            )
        )
        return if (response.isSuccessful && response.body() != null) {
            val responseBody = response.body()!!
            // The voucher is stored before success is reported, so callers can read it from the
            // database right away.
            Voucher.from(stampsDB, responseBody.voucher)
            Response.Success(response.body()!!)
        } else {
            val errorMessage =
                NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody())
            Response.Error(errorMessage, response, null)
        }
    }
}
