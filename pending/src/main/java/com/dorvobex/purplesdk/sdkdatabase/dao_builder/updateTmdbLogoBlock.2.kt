/*
 * Runs the argument-free callback once, inline, and returns nothing of its own.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal inline fun updateTmdbLogoBlock(
    onDbOperation: () -> Unit
) {
    onDbOperation()
}
