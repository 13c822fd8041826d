// Stand-in for custom-qr-generator (com.github.alexzhirkevich.customqrgenerator), which the registry
// does not serve: the data the app puts in a QR code.
package com.github.alexzhirkevich.customqrgenerator

interface QrData {
    fun encode(): String

    data class Text(val value: String) : QrData {
        override fun encode() = value
    }
}
