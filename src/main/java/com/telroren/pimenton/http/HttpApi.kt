package com.telroren.pimenton.http

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The server's API. */
interface HttpApi {
    @POST("logFile")
    suspend fun logFile(@Body map: Map<String, @JvmSuppressWildcards Any>): ResponseBody
}
