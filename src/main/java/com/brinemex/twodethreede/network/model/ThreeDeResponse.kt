package com.brinemex.twodethreede.network.model

/**
 * The past 3D results, as the server lists them.
 */
data class ThreeDeResponse(
    val data: List<DataT>
)
