/*
 * Groups an Am and a Pm record with a nullable date and a live flag.
 */
package com.brinemex.twodethreede.network.model

data class Myanmar2D(
    val am: Am,
    val date: String?,
    val live: Boolean,
    val pm: Pm
)
