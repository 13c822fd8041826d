/*
 * A Frame that carries only an id string, so equality compares just that id.
 */
package com.renmetra.internal

public data class Ping(val id: String) : Frame
