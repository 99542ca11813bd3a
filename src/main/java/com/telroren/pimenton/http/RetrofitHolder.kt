/*
 * Builds the app's single Retrofit instance lazily on first access, together with its OkHttp
 * client. That client carries SSL settings, shared header, trace and parameter interceptors, and
 * extra inspection interceptors in debug builds. Responses go through a safe converter and
 * deserializer. buildBodyFromMap turns any object into a JSON request body for calls made with
 * that instance.
 */
package com.telroren.pimenton.http

import com.blankj.utilcode.util.GsonUtils
import com.readystatesoftware.chuck.ChuckInterceptor
import com.telroren.pimenton.http.factory.DefaultCallAdapterFactory
import com.telroren.pimenton.http.factory.FlowCallAdapterFactory
import com.telroren.pimenton.http.factory.ResultCallAdapterFactory
import com.telroren.pimenton.http.factory.SafeConverterFactory
import com.telroren.pimenton.http.inteceptor.CommonParamsInterceptor
import com.telroren.pimenton.http.inteceptor.DebugInterceptor
import com.telroren.pimenton.http.inteceptor.LoggingInterceptor
import com.telroren.pimenton.http.inteceptor.NetworkHeaderInterceptor
import com.telroren.pimenton.http.inteceptor.NetworkTraceInterceptor
import com.telroren.pimenton.http.json.SafeDeserializer
import com.telroren.pimenton.http.ssl.SslConfig
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.config.UrlContainer
import com.telroren.wtp.app.AppContextHolder
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit

object RetrofitHolder {
    /**
     * SYNCHRONIZED lets concurrent first callers share one build, so createRetrofit runs at most
     * once per process.
     */
    val retrofit: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createRetrofit() }

    private fun createRetrofit(): Retrofit {
        val okHttpClientBuilder = OkHttpClient().newBuilder()
            .sslSocketFactory(SslConfig.sslSocketFactory())
        val debug = AppContextHolder.isDebug()
        (if (debug) okHttpClientBuilder.addInterceptor(DebugInterceptor()) else okHttpClientBuilder)
            .addNetworkInterceptor(NetworkHeaderInterceptor())
            .addNetworkInterceptor(NetworkTraceInterceptor())
            .addInterceptor(CommonParamsInterceptor())

        // These debug-only tools are added last, so Chuck sees requests after
        // CommonParamsInterceptor has changed them.
        if (debug) okHttpClientBuilder.let {
            it.addInterceptor(ChuckInterceptor(BaseApp.instance))
            it.addNetworkInterceptor(LoggingInterceptor())
        }
        // Only the connect timeout is set; read and write timeouts stay at OkHttp defaults.
        okHttpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS)
        val okHttpClient = okHttpClientBuilder.build()

        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(
                SafeConverterFactory.create(
                    SafeDeserializer.create()
                )
            )
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addCallAdapterFactory(FlowCallAdapterFactory())
            .addCallAdapterFactory(DefaultCallAdapterFactory())
            .baseUrl(UrlContainer.baseUrl)
            .build()
    }

    /**
     * Takes any object, not only a map, and sends Gson's JSON of it with a UTF-8 JSON content
     * type.
     */
    fun buildBodyFromMap(param: Any): RequestBody? {
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(param)
        )
    }
}
