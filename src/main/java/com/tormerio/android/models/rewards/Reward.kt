/*
 * Defines the Room entity for a reward and the network calls that fetch and redeem rewards. sync
 * and unauthorizedSync fetch a reward list through Retrofit and pass it to the list form of from.
 * That form calls inActiveAll, bulk-inserts the new rows and then calls deleteInActive. The
 * single-item from maps one API model to an entity and writes it only when commit is true. redeem
 * posts toJSON, stores the returned voucher and copies the membership stamp count onto the first
 * stored user.
 */
package com.tormerio.android.models.rewards

import android.content.Context
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.api.Sync
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.RetrofitInstance
import com.tormerio.android.api.Response
import com.tormerio.android.api.Server
import com.tormerio.android.api.models.RedeemRewardAPIModel
import com.tormerio.android.api.models.RewardAPIModel
import com.tormerio.android.api.models.RewardsAPIModel
import com.tormerio.android.api.prefixStampsURLIfNeeded
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.toDate
import com.tormerio.android.models.vouchers.Voucher
import com.utils.OmniNetwork
import java.util.Date
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

@Deprecated("Move to stamps core")
@Entity
@Keep
data class Reward(
    @PrimaryKey
    var id: Int,
    var name: String,
    var title: String? = null,
    var code: String? = "",
    var description: String? = "",
    var stampsToRedeem: Int = 0,
    var imageUrl: String? = null,
    var landscapeImageURL: String? = "",
    var startDate: Date? = null,
    var endDate: Date? = null,
    var isActive: Boolean = false,
    var typeValue: Int? = 0,
    var merchantId: Int = 0,
    var groupId: Int? = 0,
    var termsAndConditions: String? = "") {

    /**
     * Builds the redeem request body: the reward id, the store id from
     * Server.CRM_REFERENCE_STORE_ID, and two flags that are always true.
     */
    fun toJSON(): JSONObject {
        val data = JSONObject()
        data.put("reward", id)
        data.put("use_html_terms_and_conditions", true)
        data.put("store", Server.CRM_REFERENCE_STORE_ID)
        data.put("require_email_notification", true)
        return data
    }

    suspend fun redeem(context: Context,
                       tormeRioDatabase: TormeRioDatabase,
                       callback: Sync.Callback<RedeemRewardAPIModel>) {
        val request = toJSON()
        val api = RetrofitInstance.rewardsApiService(context)
        val response = api.redeem(OmniNetwork.toRequestBody(request))

        if (response.isSuccessful) {
            response.body()?.let {
                Voucher.from(tormeRioDatabase, it.voucher)
                // Stamps are copied only when the response carries them; a null count leaves the
                // stored user untouched.
                if (it.membership.stamps != null) {
                    val dao = getTimsDB(context).userDao()
                    // Expects at least one stored user, because the !! throws when first() returns
                    // null.
                    val user = dao.first()!!
                    user.stamps = it.membership.stamps
                    dao.update(user)
                }
                // Returning here skips the onFailed call below, so the callback receives exactly
                // one result.
                return callback.onSuccess(it)
            }
        }
        // Also reached by a successful response without a body.
        return callback.onFailed(response.code(), response.errorBody() ?: "".toResponseBody())
    }

    companion object {

        val KEY = "reward-sync"

    suspend fun sync(
            context: Context,
            room: TormeRioDatabase,
            merchantId: Int): Response<RewardsAPIModel> {
        val api = RetrofitInstance.rewardsApiService(context)
        // Asks for the two fixed image size variants along with the merchant's rewards.
        val response = api.fetch(merchantId, "size_800", "size_600x300")
        val data = response.body()

        // A success status with no body is handled like an HTTP error, and a missing errorBody
        // becomes an empty body so the error handler always receives one.
        if (!response.isSuccessful || data == null) {
            return Response.Error(NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody()), response, null)
        }

        from(room, data, merchantId)
        // Only the authorized sync stores reward groups.
        RewardGroup.from(data.rewardGroups, room)
        return Response.Success(data)
    }

        suspend fun unauthorizedSync(
            context: Context,
            room: TormeRioDatabase,
            merchantId: Int,
            merchantGroupId: Int
        ): Response<RewardsAPIModel> {
            val api = RetrofitInstance.unauthorizedRewardApiService(context)
            // The request uses merchantGroupId, but the rows are stored under merchantId.
            val response = api.fetch(merchantGroupId)
            val data = response.body()

            if (!response.isSuccessful || data == null) {
                return Response.Error(NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody()), response, null)
            }

            from(room, data, merchantId)
            return Response.Success(data)
        }

    suspend fun from(room: TormeRioDatabase,
                     response: RewardsAPIModel,
                     merchantID: Int): List<Reward> {
        val list = mutableListOf<Reward>()
        val rewardDao = room.rewardDao()
        // The order matters: existing rows are marked first, the fresh rows are inserted active,
        // and then the rows still inactive are deleted. With zero rewards, bulkCreate is skipped
        // but both other calls still run.
        rewardDao.inActiveAll()
        response.rewards.forEach { reward ->
            list.add(from(room, reward, merchantID, commit = false))
        }
        if (list.isNotEmpty()) {
            rewardDao.bulkCreate(list)
        }
        rewardDao.deleteInActive()
        return list
    }

    suspend fun from(room: TormeRioDatabase,
                     reward: RewardAPIModel,
                     merchantID: Int,
                     commit: Boolean = true): Reward {
            // A null code becomes an empty string. The landscape URL goes through
            // prefixStampsURLIfNeeded, isActive is forced to true, and typeValue keeps its default
            // of 0.
            val r = Reward(
                reward.id,
                reward.name,
                reward.title,
                reward.code ?: "",
                reward.description,
                reward.stampsToRedeem,
                reward.imageUrl,
                landscapeImageURL = reward.landscapeUrl ?.let { prefixStampsURLIfNeeded(it) },
                startDate = reward.startDate?.toDate(),
                endDate = reward.endDate?.toDate(),
                isActive = true,
                merchantId = merchantID,
                groupId = reward.groupId,
                termsAndConditions = reward.terms)

            // When commit is true, a single reward is written through updateOrCreate, which does
            // not touch other rows.
            if (commit) {
            val rewardDao = room.rewardDao()
                rewardDao.updateOrCreate(r)
        }

            return r

    }
}
}
