package com.tornedex.dispatcher.models.api

import com.tornedex.dispatcher.models.Repository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the app: ApiService through ApiHelperImpl into the Repository that
 * the view models call. The base URL is the backend's unless the system property
 * `dispatcher.server` points elsewhere.
 */
object Api {

    /**
     * Read once when Api is first used; Retrofit requires the base URL to end with "/".
     */
    private val BASE_URL = System.getProperty("dispatcher.server", "https://api.fleet-backend.example/")

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(OkHttpClient.Builder().build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * One repository for the whole process, built on first access of Api.
     */
    val repository = Repository(ApiHelperImpl(retrofit.create(ApiService::class.java)))
}
