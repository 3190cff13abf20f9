package com.norvofen.noja360.network

import android.os.Handler
import android.os.Looper
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit client for both API interfaces. The base URL is NetworkConstants.baseUrl unless the
 * system property "noja360.api.url" names another server (the start command and the tests point it
 * at the backend stand-in). Each request carries the session token; a 401 answer means the session
 * is over and is published as RxEvent.SessionExpired.
 */
object NetworkService {
    /**
     * Read on every access, but the Retrofit client takes it once on first use, so the property
     * must be set before the first request.
     */
    val baseUrl: String
        get() = System.getProperty("noja360.api.url") ?: NetworkConstants.baseUrl

    private val mainThread = Handler(Looper.getMainLooper())

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = BaseApplication.sessionManager.userToken
                val request = chain.request().newBuilder()
                // No header without a token, so calls made before login go out unauthenticated.
                if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
                val response = chain.proceed(request.build())
                // A 401 on a request sent without a token is not a session end and publishes
                // nothing.
                if (response.code == 401 && token.isNotEmpty()) {
                    // Published on the main thread, once per session: after the first event logs
                    // the user out, the token no longer matches.
                    mainThread.post {
                        if (BaseApplication.sessionManager.userToken == token) RxBus.publish(RxEvent.SessionExpired(401))
                    }
                }
                // The response is passed on unchanged, so the caller still sees the 401.
                response
            }
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            // Callbacks of enqueued calls run on the main thread, as Retrofit does by itself on a phone
            // (it only detects Android by the Dalvik VM, so under Robolectric it must be told).
            .callbackExecutor { mainThread.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    val apiService: ApiService by lazy { retrofit.create(ApiService::class.java) }

    val businessApiService: BusinessApiService by lazy { retrofit.create(BusinessApiService::class.java) }
}
