/*
 * Recycles the bitmap held in a Compose state when a disposable effect ends, skipping a null or
 * already-recycled bitmap.
 */
package com.zalrarex.abceedanalytics.feature.pdf

import android.graphics.Bitmap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

private class BitmapRecycleEffect(
    private val bitmapState: MutableState<Bitmap?>
) : DisposableEffectResult {
    override fun dispose() {
        val bitmap = bitmapState.value
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
