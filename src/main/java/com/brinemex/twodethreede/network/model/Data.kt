/*
 * Pairs an Am record and a Pm record under one non-null date string.
 */
package com.brinemex.twodethreede.network.model

data class Data(
    val am: Am,
    val date: String,
    val pm: Pm
)
