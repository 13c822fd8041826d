package com.renmetra.internal

/**
 * A range of IP addresses from [from] to [to].
 */
data class IpRange(val from: IpAddress, val to: IpAddress)
