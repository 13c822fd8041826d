/*
 * A value object describing the client platform. It takes four values from the constructor and
 * exposes four fixed ones (version, protocol, cid, features) through Frame.
 */
package com.renmetra.internal

class PlatformInfo2(
    val uid: String,
    val app: AppInfo,
    val os: SubtitleInsertAdapter,
    val optional: OptionalAid
) : Frame {
    override val version: String = "1.5.0"
    override val protocol: Int = 2
    override val cid: String = "YOUR_CLIENT_ID"
    override val features: QueryFlow = QueryFlow

    /**
     * All eight properties are compared, but the four fixed ones always match, so equality depends
     * only on uid, app, os and optional.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformInfo2) return false
        val q = other
        if (version != q.version) return false
        if (protocol != q.protocol) return false
        if (cid != q.cid) return false
        if (uid != q.uid) return false
        if (app != q.app) return false
        if (os != q.os) return false
        if (optional != q.optional) return false
        if (features != q.features) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier hash over the same eight properties, in the same order as equals,
        // so equal instances get equal hashes.
        var result = version.hashCode()
        result = 31 * result + protocol.hashCode()
        result = 31 * result + cid.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + app.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + optional.hashCode()
        result = 31 * result + features.hashCode()
        return result
    }

    /**
     * The text starts with "Platform", not the class name.
     */
    override fun toString(): String = "Platform(version=$version, protocol=$protocol, cid=$cid, uid=$uid, app=$app, os=$os, optional=$optional, features=$features)"
}
