// Stand-in for custom-qr-generator's drawable (com.github.alexzhirkevich.customqrgenerator.vector),
// which the registry does not serve. It encodes the data with zxing (served) and paints the modules,
// the finder balls and a round logo in the middle onto a bitmap.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class QrVectorOptions private constructor(val padding: Float, val logo: QrVectorLogo?, val colors: QrVectorColors) {
    class Builder {
        private var padding = 0f
        private var logo: QrVectorLogo? = null
        private var colors = QrVectorColors()

        fun setPadding(padding: Float) = apply { this.padding = padding }
        fun setLogo(logo: QrVectorLogo) = apply { this.logo = logo }
        fun setColors(colors: QrVectorColors) = apply { this.colors = colors }
        fun build() = QrVectorOptions(padding, logo, colors)
    }
}

private const val CELL = 16

private val QrVectorColor.argb get() = (this as QrVectorColor.Solid).color

/**
 * The library's drawable draws vectors at whatever bounds it is given. This stub instead paints a
 * fixed bitmap of 16 pixels per module.
 */
fun QrCodeDrawable(data: QrData, options: QrVectorOptions): Drawable {
    // A logo hides modules, so the code then carries the highest error correction.
    val level = if (options.logo != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M
    val matrix = QRCodeWriter().encode(
        data.encode(), BarcodeFormat.QR_CODE, 0, 0,
        mapOf(EncodeHintType.MARGIN to 0, EncodeHintType.ERROR_CORRECTION to level)
    )
    val modules = matrix.width
    val pad = (modules * CELL * options.padding).toInt()
    val side = modules * CELL + 2 * pad
    val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val corners = listOf(0 to 0, modules - 7 to 0, 0 to modules - 7)
    for (y in 0 until modules) for (x in 0 until modules) {
        if (!matrix[x, y]) continue
        val ball = corners.any { (cx, cy) -> x - cx in 2..4 && y - cy in 2..4 }
        paint.color = (if (ball) options.colors.ball else options.colors.dark).argb
        canvas.drawRect(pad + x * CELL.toFloat(), pad + y * CELL.toFloat(), pad + (x + 1f) * CELL, pad + (y + 1f) * CELL, paint)
    }
    // The logo's shape is ignored, so the background is always a circle, where the library draws
    // the shape it is given.
    options.logo?.let { logo ->
        val centre = side / 2f
        val radius = modules * CELL * logo.size / 2
        paint.color = logo.backgroundColor.argb
        canvas.drawCircle(centre, centre, radius, paint)
        val inner = (radius * (1 - logo.padding.value)).toInt()
        logo.drawable?.apply {
            setBounds(centre.toInt() - inner, centre.toInt() - inner, centre.toInt() + inner, centre.toInt() + inner)
            draw(canvas)
        }
    }
    return BitmapDrawable(Resources.getSystem(), bitmap)
}
