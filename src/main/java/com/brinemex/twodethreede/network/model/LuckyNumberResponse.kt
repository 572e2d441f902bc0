/*
 * Wraps a single lucky_number string, declared non-nullable and given no default value.
 */
package com.brinemex.twodethreede.network.model

data class LuckyNumberResponse(
    val lucky_number: String
)
