/*
 * Value class for platform facts. Equality covers only the six constructor values, while hashCode
 * and toString also mix in the fixed client id, version and protocol.
 */
package com.renmetra.internal

/**
 * Facts about the host platform: user id, app and OS data, optional values, session id and
 * features. Client id, version and protocol are fixed.
 */
class Platform(
    val uid: String,
    val appData: AppData,
    val osData: OsData,
    val optional: Map<*, *>,
    val sessionId: String,
    val features: Features,
) : PlatformInfo {
    override fun equals(other: Any?): Boolean = this === other || other is Platform && uid == other.uid && appData == other.appData && osData == other.osData && optional == other.optional && sessionId == other.sessionId && features == other.features

    /**
     * Each step multiplies the running value by 31 before adding the next hash. The fixed terms
     * add the same amount to every platform's hash, so equal platforms still hash equally.
     */
    override fun hashCode(): Int = (((((((uid.hashCode() * 31 + "YOUR_CLIENT_ID".hashCode()) * 31 + "1.5.0".hashCode()) * 31 + PlatformProtocol.PROTOCOL_QUIC_MULTI.hashCode()) * 31 + appData.hashCode()) * 31 + osData.hashCode()) * 31 + optional.hashCode()) * 31 + sessionId.hashCode()) * 31 + features.hashCode()

    override fun toString(): String = "Platform(uid=$uid, cid=YOUR_CLIENT_ID, version=1.5.0, protocol=${PlatformProtocol.PROTOCOL_QUIC_MULTI}, appData=$appData, osData=$osData, optional=$optional, sessionId=$sessionId, features=$features)"
}
