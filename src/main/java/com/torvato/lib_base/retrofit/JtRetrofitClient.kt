/*
 * Builds the Retrofit config API lazily and caches it; changing baseUrl drops the cache, so the
 * next apiService read uses the new address.
 */
package com.torvato.lib_base.retrofit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface ApiService {
    @GET("api/app/config")
    suspend fun getAppConfig(): AppConfigResponse
}

/**
 * Client of the config server; baseUrl is a setting (system property config.base.url).
 */
object JtRetrofitClient {
    /**
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    var baseUrl: String = System.getProperty("config.base.url") ?: "http://localhost:8089/"
        set(value) {
            field = value
            service = null
        }
    private var service: ApiService? = null

    val apiService: ApiService
        get() = service ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
            .also { service = it }
}
