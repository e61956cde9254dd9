package com.zalrarex.abceedanalytics.utils

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtils {

    /**
     * Returns a new bitmap turned clockwise by the given degrees; the source is left as it is.
     */
    fun rotateImage(source: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
