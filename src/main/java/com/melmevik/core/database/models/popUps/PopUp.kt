package com.melmevik.core.database.models.popUps

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melmevik.core.api.RetrofitInstance
import com.melmevik.core.api.models.PopUpApiModel
import com.melmevik.core.api.models.PopUpBannerApiModel
import com.melmevik.core.api.responses.Response
import com.melmevik.core.api.utils.NetworkUtils
import com.melmevik.core.database.StampsDB
import com.melmevik.core.utils.toDate
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * A pop-up banner of the merchant. displayFrequency is the number of days before a shown pop-up
 * is due again (0: every time); lastShowingDate is when this device last showed it.
 */
@Entity
data class PopUp(
    @PrimaryKey
    val id: Int,
    val imageUrl: String?,
    val actionType: PopupActionType?,
    val actionTarget: String?,
    val displayFrequency: Int,
    val isActive: Boolean,
    val startDate: Date?,
    val endDate: Date?,
    var lastShowingDate: Date? = null
) {
    private fun isDue(now: Date): Boolean = lastShowingDate.let {
        it == null || now.time - it.time >= TimeUnit.DAYS.toMillis(displayFrequency.toLong())
    }

    companion object {
        /**
         * Stores the merchant's pop-ups in place of the stored ones, keeping when each was last
         * shown.
         */
        suspend fun fetch(context: Context, merchantId: Int, stampsDB: StampsDB): Response<PopUpBannerApiModel> {
            val response = RetrofitInstance.bannerApiService(context).popUps(merchantId)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                val message = NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody())
                return Response.Error(message, response, null)
            }

            val dao = stampsDB.popUpDao()
            val popUps = body.popUps.map { from(it, dao.byId(it.id)?.lastShowingDate) }
            dao.deleteAll(dao.exclude(popUps.map { it.id }))
            dao.bulkCreate(popUps)
            return Response.Success(body)
        }

        fun from(apiModel: PopUpApiModel, lastShowingDate: Date? = null) = PopUp(
            id = apiModel.id,
            imageUrl = apiModel.imageUrl,
            actionType = apiModel.actionType?.let { PopupActionType.byValue(it) },
            actionTarget = apiModel.actionTarget,
            displayFrequency = apiModel.displayFrequency,
            isActive = apiModel.isActive,
            startDate = apiModel.startDate.toDate(),
            endDate = apiModel.endDate.toDate(),
            lastShowingDate = lastShowingDate
        )

        /**
         * The stored pop-ups to show now: active, running, and due; the first is the one to show.
         */
        fun getDisplayed(stampsDB: StampsDB, now: Date = Date()): List<PopUp> =
            stampsDB.popUpDao().active(now).filter { it.isDue(now) }
    }
}
