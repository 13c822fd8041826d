/*
 * Runs the supplied callback exactly once on the calling thread; exceptions propagate.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun runDeleteAll(
	onDbOperation: () -> Unit
) {
	onDbOperation()
}
