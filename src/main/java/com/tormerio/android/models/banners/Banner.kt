package com.tormerio.android.models.banners

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.Response
import com.tormerio.android.api.RetrofitInstance
import com.tormerio.android.api.models.BannersApiModel
import com.tormerio.android.core.TormeRioDatabase
import okhttp3.ResponseBody.Companion.toResponseBody

/** A banner of the home screen, as the app's API sends it and as stored. actionTarget is a URL or an id. */
@Entity(tableName = "banners")
data class Banner(
    @PrimaryKey val id: Int,
    val title: String?,
    @Json(name = "image_url") @ColumnInfo(name = "image_url") val imageUrl: String?,
    @Json(name = "html_description") @ColumnInfo(name = "html_description") val htmlDescription: String,
    @Json(name = "action_type") @ColumnInfo(name = "action_type") val actionType: Int?,
    @Json(name = "action_target") @ColumnInfo(name = "action_target") val actionTarget: String?,
    val position: Int
) {
    val action: BannerActionType? get() = BannerActionType.entries.firstOrNull { it.value == actionType }

    companion object {
        const val KEY = "banner-sync"

        /** The banners now running replace the stored ones; on failure the stored ones stay. */
        suspend fun sync(context: Context, room: TormeRioDatabase): Response<BannersApiModel> {
            val response = RetrofitInstance.bannerApiService(context).fetch()
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return Response.Error(NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody()), response)
            }
            room.bannerDao().replaceAll(body.banners)
            return Response.Success(body)
        }
    }
}
