/*
 * Immutable value pairing a connection id with an updated flag and an integer.
 */
package com.alletec.player.models

data class UpdateConnection(
    val connectionUpdated: Boolean,
    val connectionId: Long,
    val data: Int
)
