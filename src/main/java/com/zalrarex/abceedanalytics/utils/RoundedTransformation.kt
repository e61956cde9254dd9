/*
 * Picasso transformation that redraws a bitmap as a rounded rectangle, inset by margin, into a new
 * bitmap of the same size. With no radius, the corners use half the width and height, which gives
 * an ellipse, or a circle for a square image.
 */
package com.zalrarex.abceedanalytics.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

class RoundedTransformation(
    private val radius: Float? = null,
    private val margin: Float = 0f
) : Transformation {

    /**
     * Includes both parameters, so each setting is cached separately.
     */
    override fun key(): String = "rounded(radius=$radius, margin=$margin)"

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        canvas.drawRoundRect(
            /* left   */ margin,
            /* top    */ margin,
            /* right  */ source.width - margin,
            /* bottom */ source.height - margin,
            /* rx     */ radius ?: source.width / 2f,
            /* ry     */ radius ?: source.height / 2f,
            paint
        )

        // Picasso expects the source to be recycled when a different bitmap is returned.
        if (source != output) {
            source.recycle()
        }

        return output
    }
}
