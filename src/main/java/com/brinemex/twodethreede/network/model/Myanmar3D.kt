/*
 * Nullable counterpart of DataT's fields, each defaulting to an empty string or zero.
 */
package com.brinemex.twodethreede.network.model

data class Myanmar3D(
    val date: String? = "",
    val id: Int? = 0,
    val three_d: String? = "",
    val updated_at: String? = ""
)
