/*
 * IP address value: ordering compares byte arrays, equality and hashing compare contents and
 * family, and toString renders dotted or IPv6 text.
 */
package com.renmetra.internal

/**
 * An IP address as its raw bytes plus its family ([IpType]).
 *
 * - [compareTo] is [compareBytes] on the other address's bytes.
 * - [toString] uses [Ipv6Formatter.format] for [IpType.V6]; otherwise it dot-joins the
 *   unsigned octets.
 */
data class IpAddress(val bytes: ByteArray, val type: IpType) : Comparable<IpAddress> {
    override operator fun compareTo(other: IpAddress): Int = compareBytes(other.bytes)

    /**
     * Compares [bytes] with a raw byte array: the array length is compared first, then each
     * byte as an unsigned octet.
     */
    fun compareBytes(other: ByteArray): Int {
        // Shorter arrays sort first, so any 4-byte address comes before any 16-byte one, whatever
        // its bytes.
        if (bytes.size != other.size) {
            return bytes.size.compareTo(other.size)
        }
        // equal lengths: compare octet by octet
        for (i in bytes.indices) {
            val t = bytes[i].toUByte().toInt().compareTo(other[i].toUByte().toInt())
            if (t != 0) return t
        }
        return 0
    }

    override fun toString(): String =
        if (type == IpType.V6) {
            Ipv6Formatter.format(bytes)
        } else {
            bytes.joinToString(".") { it.toUByte().toString() }
        }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other == null || other::class.java != IpAddress::class.java -> false
            else -> other is IpAddress && bytes.contentEquals(other.bytes) && type == other.type
        }

    /**
     * contentHashCode matches the contentEquals used in equals, so two separate arrays with the
     * same bytes hash alike. Note that compareTo ignores type, while equals does not.
     */
    override fun hashCode(): Int = 31 * bytes.contentHashCode() + type.hashCode()
}
