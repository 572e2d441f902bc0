/*
 * Combines both result types; Gson fills them from the JSON keys "2d" and "3d", either may be
 * null.
 */
package com.brinemex.twodethreede.network.model

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("2d")
    val twoD: Myanmar2D?,
    @SerializedName("3d")
    val threeD: Myanmar3D?
)
