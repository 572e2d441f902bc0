/*
 * Holds a three_d value with its date, numeric id and update time, all non-null.
 */
package com.brinemex.twodethreede.network.model

data class DataT(
    val date: String,
    val id: Int,
    val three_d: String,
    val updated_at: String
)
