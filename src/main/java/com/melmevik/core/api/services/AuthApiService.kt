package com.melmevik.core.api.services

import com.melmevik.core.api.models.AnonymizeApiModel
import retrofit2.Response
import retrofit2.http.POST

interface AuthApiService {

    /** Anonymises the signed-in member's data; sent without a body. */
    @POST("auth/anonymize/")
    suspend fun anonymize(): Response<AnonymizeApiModel>
}
