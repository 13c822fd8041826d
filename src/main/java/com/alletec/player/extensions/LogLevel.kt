/*
 * Closed set of four log severities, so a when over it needs no else.
 */
package com.alletec.player.extensions

sealed class LogLevel {
    data object Info : LogLevel()
    data object Debug : LogLevel()
    data object Warning : LogLevel()
    data object Error : LogLevel()
}
