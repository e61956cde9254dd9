/*
 * Shrinks a JPEG file in place so it fits optional width and height limits, and bakes its EXIF
 * orientation into the pixels. shrinkJpegIfNeeded reads only the image bounds first and swaps them
 * for quarter-turn orientations, so the limits apply to the upright image. It decodes with a
 * power-of-two sample size, applies the orientation matrix, scales to the exact target, and writes
 * through a temp file that is renamed over the original. It then resets the orientation tag. All
 * bitmaps it creates are recycled in a finally block on every exit.
 */
package com.zalrarex.abceedanalytics.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.media.ExifInterface

import com.zalrarex.abceedanalytics.utils.extension.logError

import java.io.File
import java.io.FileOutputStream
import java.util.IdentityHashMap

object ImageUtil {
    /**
     * Pixel dimensions as stored in the file, before any EXIF rotation.
     */
    data class ImageSize(val width: Int, val height: Int)

    /**
     * inJustDecodeBounds fills only outWidth and outHeight, without allocating pixels. Null means
     * the file could not be read as an image.
     */
    private fun getImageSizeWithoutLoading(file: File): ImageSize? {
        return try {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, options)
            if (options.outWidth > 0 && options.outHeight > 0) {
                ImageSize(options.outWidth, options.outHeight)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * These four orientations turn the image a quarter turn, so its upright width is its stored
     * height.
     */
    private fun shouldSwapWidthHeight(orientation: Int): Boolean {
        return orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                orientation == ExifInterface.ORIENTATION_ROTATE_270 ||
                orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
                orientation == ExifInterface.ORIENTATION_TRANSVERSE
    }

    /**
     * Returns a matrix that maps stored pixels to the upright image. It returns null, meaning no
     * transform, for NORMAL and for any value not listed, such as an undefined orientation.
     * TRANSPOSE and TRANSVERSE mirror horizontally first and then rotate by 270 or 90 degrees.
     */
    private fun buildExifMatrixOrNull(orientation: Int): Matrix? {
        val matrix = Matrix()
        return when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> null
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.apply { preScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.apply { postRotate(180f) }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.apply { preScale(1f, -1f) }
            ExifInterface.ORIENTATION_TRANSPOSE -> matrix.apply {
                preScale(-1f, 1f)
                postRotate(270f)
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.apply { postRotate(90f) }
            ExifInterface.ORIENTATION_TRANSVERSE -> matrix.apply {
                preScale(-1f, 1f)
                postRotate(90f)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.apply { postRotate(270f) }
            else -> null
        }
    }

    /**
     * Rotating about the origin pushes the image into negative coordinates, so mapRect finds its
     * bounding box and postTranslate moves that box back to (0, 0). Example: for a 100x50 bitmap
     * rotated 90 degrees, the box runs from x=-50 to 0 and y=0 to 100, so it is shifted by +50 in
     * x. With no matrix, the same bitmap object comes back.
     */
    private fun applyExifOrientation(source: Bitmap, orientation: Int): Bitmap {
        val matrix = buildExifMatrixOrNull(orientation) ?: return source
        val src = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        val transformed = RectF()
        matrix.mapRect(transformed, src)
        matrix.postTranslate(-transformed.left, -transformed.top)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height, matrix, true
        )
    }

    /**
     * IdentityHashMap tracks bitmaps by reference, so a bitmap passed twice is recycled once.
     * Nulls and bitmaps already recycled are skipped.
     */
    private fun recycleAll(vararg bitmaps: Bitmap?) {
        val seen = IdentityHashMap<Bitmap, Boolean>()
        for (b in bitmaps) {
            if (b != null) {
                if (seen.put(b, true) == null) {
                    if (!b.isRecycled) b.recycle()
                }
            }
        }
    }

    /**
     * Returns true when no change is needed (no limits, or the image already fits) or when the
     * rewrite succeeded. It returns false for a missing or unreadable file or a failed write, and
     * it logs any exception and also returns false. Images are only ever shrunk, never enlarged.
     */
    fun shrinkJpegIfNeeded(file: File, maxWidth: Int?, maxHeight: Int?): Boolean {
        var rotated: Bitmap? = null
        var resized: Bitmap? = null
        var source: Bitmap? = null
        return try {
            if (!file.exists()) return false

            // A null or non-positive limit means that side is unlimited.
            val hasMaxWidth = maxWidth != null && maxWidth > 0
            val hasMaxHeight = maxHeight != null && maxHeight > 0

            if (!hasMaxWidth && !hasMaxHeight) return true

            val exif = androidx.exifinterface.media.ExifInterface(file)
            // A file with no orientation tag is treated as NORMAL.
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            val originalImageSize = getImageSizeWithoutLoading(file) ?: return false
            var width = originalImageSize.width
            var height = originalImageSize.height

            // Swaps the dimensions so the limits are compared with the upright size.
            if (shouldSwapWidthHeight(orientation)) {
                val temp = width
                width = height
                height = temp
            }

            // Calculate the scaling ratio
            val scaleRatio = when {
                // Example: a 4000x3000 image with limits 1000x1000 gives min(0.25, 0.333) = 0.25.
                hasMaxWidth && hasMaxHeight -> minOf(
                    maxWidth!!.toFloat() / width,
                    maxHeight!!.toFloat() / height
                )

                hasMaxWidth -> maxWidth!!.toFloat() / width
                else -> maxHeight!!.toFloat() / height
            }

            // If the image already fits, the file is left untouched.
            if (scaleRatio >= 1.0f) return true

            // For the 0.25 example this gives 1000x750. maxOf keeps both sides at least 1 pixel.
            val targetWidth = maxOf(1, (width * scaleRatio).toInt())
            val targetHeight = maxOf(1, (height * scaleRatio).toInt())

            // Largest power-of-two sample size that does not exceed the downscale factor
            val ratio = 1f / scaleRatio
            var sampleSize = 1
            // Example: a ratio of 4 gives a sample size of 4, while a ratio of 3 gives 2. The
            // decoded image is therefore never smaller than the target, and a final exact scale
            // may still be needed.
            while ((sampleSize * 2) <= ratio) {
                sampleSize *= 2
            }
            if (sampleSize < 1) sampleSize = 1

            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
            }

            // Sampling divides each side by about sampleSize. The decoded bitmap is still in
            // stored orientation.
            source = BitmapFactory.decodeFile(file.absolutePath, decodeOptions) ?: return false

            rotated = applyExifOrientation(source, orientation)
            // When a new bitmap was made, the source is freed at once to lower peak memory. It is
            // set to null so it is not passed to recycleAll.
            if (rotated !== source) {
                source.recycle()
                source = null
            }
            val rotatedBitmap = rotated ?: return false
            val rotatedWidth = rotatedBitmap.width
            val rotatedHeight = rotatedBitmap.height

            // The target size, taken from the bounds, is compared with the decoded and rotated
            // size, because sampling seldom lands exactly on the target. Example: 3000 px wide
            // with a 1000 px limit samples by 2 to 1500, giving a ratio of 0.667 and a final width
            // of 1000. With a single limit the ratio is capped at 1, so it never enlarges.
            val actualScaleRatio = when {
                hasMaxWidth && hasMaxHeight -> minOf(
                    targetWidth.toFloat() / rotatedWidth,
                    targetHeight.toFloat() / rotatedHeight
                )

                hasMaxWidth -> minOf(1f, targetWidth.toFloat() / rotatedWidth)
                else -> minOf(1f, targetHeight.toFloat() / rotatedHeight)
            }

            // When no scaling is needed, the rotated bitmap is written directly and resized stays
            // null.
            val finalBitmap = if (actualScaleRatio < 1f) {
                val newWidth = maxOf(1, (rotatedWidth * actualScaleRatio).toInt())
                val newHeight = maxOf(1, (rotatedHeight * actualScaleRatio).toInt())
                Bitmap.createScaledBitmap(rotatedBitmap, newWidth, newHeight, true).also {
                    resized = it
                }
            } else rotatedBitmap

            // Writes to a temporary file beside the original, then replaces the original with it.
            val tempFile = File(file.absolutePath + ".tmp")
            // compress returns false when it fails to encode. Quality 100 keeps encoding loss as
            // low as JPEG allows.
            val ok = try {
                FileOutputStream(tempFile).use { fos ->
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
            } catch (e: Exception) {
                // A partial temp file is removed before the exception goes to the outer catch,
                // which logs it and returns false.
                tempFile.delete()
                throw e
            }
            // On either failure the original file stays as it was and only the temp file is
            // removed.
            if (!ok || !tempFile.renameTo(file)) {
                tempFile.delete()
                return false
            }
            // The pixels are already upright, so orientation 1 (normal) stops viewers from
            // rotating them again. saveAttributes writes the tags into the file now at that path.
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1")
            exif.saveAttributes()
            true
        } catch (e: Exception) {
            logError(e)
            false
        } finally {
            // Runs on every exit, including the early returns inside try.
            recycleAll(resized, rotated, source)
        }
    }
}
