/*
 * Holds one record of six nullable string fields, each defaulting to an empty string.
 */
package com.brinemex.twodethreede.network.model

data class Am(
    val set: String? = "",
    val `val`: String? = "",
    val internet: String? = "",
    val modern: String? = "",
    val two_d: String? = "",
    val updated_at: String? = ""
)
