/*
 * Wraps the suspending readBitmapSize call with a fixed context and image Uri, so callers invoke
 * it without arguments.
 */
package com.zalrarex.abceedanalytics.design.component

import android.content.Context
import android.net.Uri
import androidx.compose.ui.unit.IntSize

class BitmapSizeReader(
    private val context: Context,
    private val imageUri: Uri,
) {
    suspend operator fun invoke(): IntSize = readBitmapSize(context, imageUri)
}
