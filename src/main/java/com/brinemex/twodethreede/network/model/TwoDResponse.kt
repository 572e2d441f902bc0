package com.brinemex.twodethreede.network.model

/**
 * The past 2D results, as the server lists them.
 */
data class TwoDResponse(
    val data: List<Data>
)
