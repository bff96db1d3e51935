/*
 * Builds Retrofit clients for ApiInterface, and every builder reads the base URL from
 * PreferenceManager. getClient keeps one token-authenticated instance in object fields and
 * rebuilds it only when the token or base URL has changed. getLoginClient sends OTP and phone
 * headers with two-minute timeouts, and getTrustedClient adds no headers. Both return a new
 * instance on every call. Every builder overwrites the shared BASE_URL field.
 */
package com.dorlelio.quickdelivery.retrofit

import com.dorlelio.eduzerpayment.utils.AppConstants
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiMaster {

    var retrofit: Retrofit? = null
    private var BASE_URL = ""
    /**
     * Holds the token and base URL, concatenated, that the cached retrofit was built with.
     */
    private var builtFor = ""

    fun getClient(): Retrofit? {
        // The token is read once per call and captured by the interceptor, so a kept instance
        // keeps sending the token it was built with. A null PreferenceManager instance throws
        // here.
        val token: String = PreferenceManager.getInstance()!!.token
        // A new OkHttpClient builder is created on every call but used only when the cached
        // instance is rebuilt.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(Interceptor { chain: Interceptor.Chain ->
            val request = chain.request()
            val requestAuth = request.newBuilder()
                .header("X-Requested-With", "XMLHttpRequest")
                .header("Cookie", "X-Auth-Token=$token")
                .header("X-Auth-Token", token)
                .header("Content-Type", AppConstants.content_type)
                .header("Cache-Control", AppConstants.no_cache)
                .method(request.method(), request.body())
                .build()
            chain.proceed(requestAuth)
        })
        BASE_URL = "${PreferenceManager.getInstance()!!.baseUrl}"
        // Rebuilt when the token or base URL differs from the ones the kept client was built with
        if (retrofit == null || builtFor != token + BASE_URL) {
            // For example, token "ab" with base URL "u/" gives the key "abu/".
            builtFor = token + BASE_URL
            retrofit = Retrofit.Builder().baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .client(okHttpClient.build()).build()
        }
        return retrofit
    }

    /**
     * Returns the same cached instance as getClient.
     */
    fun getUpdatePasswordClient() = getClient()

    fun getLoginClient(otp: String, phone: String): Retrofit {
        BASE_URL = "${PreferenceManager.getInstance()!!.baseUrl}"
        val okHttpClient = OkHttpClient.Builder().connectTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(Interceptor { chain: Interceptor.Chain ->
                val request = chain.request()
                var requestAuth: Request? = null
                // OkHttp's header() throws on characters it rejects in header values. The fallback
                // then sends both auth headers with empty values instead of failing the request.
                try {
                    requestAuth = request.newBuilder()
                        .header("X-Auth-Otp", otp)
                        .header("X-Auth-Phone", phone)
                        .header("Content-Type", AppConstants.content_type)
                        .header("Accept", AppConstants.content_type)
                        .method(request.method(), request.body()).build()
                } catch (e: Exception) {
                    requestAuth = request.newBuilder()
                        .header("X-Auth-Otp", "")
                        .header("X-Auth-Phone", "")
                        .header(
                            "Content-Type",
                            AppConstants.content_type
                        ).header("Accept", AppConstants.content_type)
                        .method(request.method(), request.body()).build()
                }
                chain.proceed(requestAuth)
            })
        return Retrofit.Builder().baseUrl(
            BASE_URL
        )
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(okHttpClient.build()).build()
    }


    /**
     * Uses a plain OkHttpClient with no interceptor, so requests carry no auth or content headers
     * and use OkHttp's default timeouts.
     */
    fun getTrustedClient(): Retrofit {
        BASE_URL = "${PreferenceManager.getInstance()!!.baseUrl}"
        val okHttpClient = OkHttpClient.Builder()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(okHttpClient.build())
            .build()
    }
}
