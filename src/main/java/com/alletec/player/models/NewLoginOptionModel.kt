/*
 * Immutable record of a login option: icon value, login type and label.
 */
package com.alletec.player.models

data class NewLoginOptionModel(
    val icon: Int,
    val loginType: Int,
    val label: String
)
