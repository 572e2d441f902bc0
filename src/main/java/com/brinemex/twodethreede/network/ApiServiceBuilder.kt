/*
 * Builds a new Retrofit client on every call, with Gson for bodies and a callback executor that
 * posts each response callback to the main looper.
 */
package com.brinemex.twodethreede.network

import android.os.Handler
import android.os.Looper
import com.brinemex.twodethreede.SlashActivity
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the REST services on the results server's url. Callbacks run on the main thread, since
 * they touch views.
 */
object ApiServiceBuilder {
    fun <T> buildService(service: Class<T>): T {
        val mainHandler = Handler(Looper.getMainLooper())
        // Reads SlashActivity.url on every call. It must already be set and must end in a slash,
        // as Retrofit's baseUrl requires.
        return Retrofit.Builder()
            .baseUrl(SlashActivity.url)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(service)
    }
}
