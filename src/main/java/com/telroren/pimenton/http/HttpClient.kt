/*
 * Exposes one Rx endpoint through a Retrofit proxy that is created on first use.
 */
package com.telroren.pimenton.http

import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Rx calls of the room's user card.
 */
object HttpClient {
    /**
     * Keeps Map<String, Any> free of a Java wildcard, which Retrofit rejects in parameter types.
     */
    @JvmSuppressWildcards
    interface Api {
        @POST("api/voicePersonalInfo")
        fun getVoicePersonalInfo(@Body body: Map<String, Any>): Observable<PersonnalInfoResponse>
    }

    private val service: Api by lazy { RetrofitHolder.retrofit.create(Api::class.java) }

    @JvmStatic
    fun getApi(): Api = service
}
