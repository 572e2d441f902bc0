/*
 * Declares three GET endpoints, each returning an unexecuted Retrofit Call that the caller
 * enqueues.
 */
package com.brinemex.twodethreede.network

import com.brinemex.twodethreede.network.model.LuckyNumberResponse
import com.brinemex.twodethreede.network.model.ThreeDeResponse
import com.brinemex.twodethreede.network.model.TwoDResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The results server's REST API. The token goes as the Authorization header.
 */
interface WebService {
    /**
     * Paths resolve against the base url. The token is sent as given, with no scheme prefix added.
     */
    @GET("api/lucky-number")
    fun luckyNum(@Header("Authorization") token: String): Call<LuckyNumberResponse>

    @GET("api/2d")
    fun get2D(@Header("Authorization") token: String): Call<TwoDResponse>

    @GET("api/3d")
    fun get3D(@Header("Authorization") token: String): Call<ThreeDeResponse>
}
