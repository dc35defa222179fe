package com.melmevik.core.api.services

import com.melmevik.core.api.models.VouchersApiModel
import retrofit2.Response
import retrofit2.http.GET

interface VouchersApiService {

    /** The member's vouchers, by how they were issued, and the groups of their templates. */
    @GET("vouchers/")
    suspend fun fetch(): Response<VouchersApiModel>
}
