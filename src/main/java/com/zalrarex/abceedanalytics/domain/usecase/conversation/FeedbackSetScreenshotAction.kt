/*
 * Flux action that carries a single Bitmap in its imageBitmap field.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import android.graphics.Bitmap
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class FeedbackSetScreenshotAction(val imageBitmap: Bitmap) : FluxAction
