package com.alvelor.retrofit

import android.os.Handler
import android.os.Looper

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * The server's address, from the "alvelor.api_url" setting.
     */
    private val baseUrl = System.getProperty("alvelor.api_url", "http://localhost:8080/")

    val service: ApiConnection by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            // Replies reach the screens on the main thread, as on a phone.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiConnection::class.java)
    }
}
