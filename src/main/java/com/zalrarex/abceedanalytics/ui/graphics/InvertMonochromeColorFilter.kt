package com.zalrarex.abceedanalytics.ui.graphics

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

/**
 * Inverts red, green and blue and keeps alpha, so dark line art on a light ground turns light on
 * dark for night mode.
 */
class InvertMonochromeColorFilter : ColorMatrixColorFilter(
    ColorMatrix(
        floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f,
        )
    )
)
