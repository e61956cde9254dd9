/*
 * Picasso helpers that load from a local file when it exists as a regular file, otherwise from a
 * URI, and optionally pass images through FileUtils.getInvertMonochromeBitmap.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.graphics.Bitmap
import android.net.Uri
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation
import java.io.File

fun Picasso.loadFileOrUri(file: File, uri: Uri): RequestCreator =
    if (file.isFile) load(file) else load(uri)

fun RequestCreator.transformToMonochrome(isEnable: Boolean): RequestCreator =
    transform(object : Transformation {
        // The key includes the flag so cached results for the enabled and disabled transforms stay
        // separate.
        override fun key(): String = "TRANS_REV_GAMMA_MONOCHROME:$isEnable"

        override fun transform(source: Bitmap?): Bitmap {
            val bitmap = source?.let {
                if (isEnable) FileUtils.getInvertMonochromeBitmap(it) else it
            }
            return bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    })
