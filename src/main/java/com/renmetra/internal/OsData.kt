/*
 * Describes the OS version; the generated equals compares only version, which stays consistent
 * with the overridden hash.
 */
package com.renmetra.internal

data class OsData(val version: String?) {
    // The name is always "android" and takes part in the hash as a constant
    override fun hashCode(): Int {
        return "android".hashCode() * 31 + (version?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OsData(name=android, version=$version)"
    }
}
