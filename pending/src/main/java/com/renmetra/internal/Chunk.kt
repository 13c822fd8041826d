/*
 * Carries an id and a byte payload as a frame, with custom equality and a toString that shows only
 * the payload size.
 */
package com.renmetra.internal

data class Chunk(
    val id: String,
    val payload: ByteArray
) : Frame {
    // The payload is compared by reference
    override fun equals(other: Any?) = other is Chunk &&
            id == other.id &&
            payload === other.payload

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The hash uses the payload's contents while equals compares references, so chunks that
        // are equal still hash alike.
        result = 31 * result + payload.contentHashCode()
        return result
    }

    override fun toString() = "Chunk(id=$id, payload=${payload.size} B)"
}
