/*
 * Bitmap helpers for scaling to a given height and for encoding as a single-line JPEG Base64
 * string.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/** 引数の値を基準に画像全体をリサイズして返す */
internal fun Bitmap.resizeByHeight(newHeight: Int): Bitmap {
    val aspectRatio = width.toDouble() / height.toDouble()
    // Width keeps the aspect ratio and is truncated; for example, 1920x1080 resized to height 540
    // gives width 960.
    val newWidth = (newHeight * aspectRatio).toInt()

    return Bitmap.createScaledBitmap(this, newWidth, newHeight, false)
}

/** JPEG形式でBase64エンコードされたBitmapの文字列 */
@Suppress("unused")
internal fun Bitmap.toJpegBase64String(): String? {
    val byteArrayOutputStream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return if (byteArray != null) Base64.encodeToString(byteArray, Base64.NO_WRAP) else null
}
