// Stand-in for custom-qr-generator's styles (com.github.alexzhirkevich.customqrgenerator.vector.style),
// which the registry does not serve: the colours and logo the app gives its QR code.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Color
import android.graphics.drawable.Drawable

sealed interface QrVectorColor {
    data class Solid(val color: Int) : QrVectorColor
}

class QrVectorColors(
    val dark: QrVectorColor = QrVectorColor.Solid(Color.BLACK),
    val ball: QrVectorColor = dark
)

sealed class QrVectorLogoPadding(val value: Float) {
    class Natural(value: Float) : QrVectorLogoPadding(value)
}

sealed interface QrVectorLogoShape {
    object Circle : QrVectorLogoShape
}

class QrVectorLogo(
    val drawable: Drawable?,
    val size: Float,
    val padding: QrVectorLogoPadding,
    val shape: QrVectorLogoShape,
    val backgroundColor: QrVectorColor
)
