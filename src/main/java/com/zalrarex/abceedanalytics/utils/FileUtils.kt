/*
 * Helpers for image files and URLs: reading EXIF orientation from a content URI, shrinking an
 * image to a 960px-wide PNG in the cache, checking an https prefix and an "Expires=" parameter,
 * and loading an image into an ImageView. In night UI mode, loadInvertMonochromeImage decodes the
 * local file or downloads the URL on a background coroutine, passes the bitmap through
 * getInvertMonochromeBitmap, and sets the result on the main thread. Otherwise Picasso loads the
 * file or URI unchanged. getInvertMonochromeBitmap and the resize helper recycle the bitmaps they
 * decode or receive, so no caller may reuse them afterwards.
 */
package com.zalrarex.abceedanalytics.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.widget.ImageView
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.scope
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.Date
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileUtils {
    fun getFileName(text: String): String {
        return Uri.parse(text).lastPathSegment ?: ""
    }

    /**
     * Each channel is taken to linear light, inverted, weighted by luminance coefficients that sum
     * to 1, and re-encoded with gamma 1/2.2 into a grey pixel that keeps its alpha, so inv stays
     * within 0..255 and indexes the table. For example, white (255,255,255) inverts to 0 and
     * becomes black, and black becomes 255, white.
     */
    fun getInvertMonochromeBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Gamma lookup tables: to linear light and back
        val toLinear = IntArray(256)
        val toyuv = IntArray(256)
        val pixels = IntArray(width * height)
        for (i in 0..255) {
            val d = i / 255.0
            toLinear[i] = (255 * d.pow(2.2)).roundToInt()
            toyuv[i] = (255 * d.pow(1 / 2.2)).roundToInt()
        }
        // Pixels are read row-major with a stride of width, which is why the index is y * width +
        // x.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val idx = y * width + x
                val pval = pixels[idx]
                val b = Color.blue(pval)
                val g = Color.green(pval)
                val r = Color.red(pval)
                val a = Color.alpha(pval)
                val inv = 0.2126 * (255 - toLinear[r]) + 0.7152 * (255 - toLinear[g]) + 0.0722 * (255 - toLinear[b])
                val y = toyuv[inv.toInt()]
                pixels[idx] = Color.argb(a, y, y, y)
            }
        }
        val ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        ret.setPixels(pixels, 0, width, 0, 0, width, height)
        // The input bitmap is recycled here, so the caller must not draw or read it after this
        // returns.
        bitmap.recycle()
        return ret
    }

    /**
     * Returns the EXIF orientation tag, or 0 when the stream can't be opened, the tag is absent,
     * or reading throws.
     */
    fun getOrientation(uri: Uri, contentResolver: ContentResolver): Int {
        val inputStream: InputStream?
        try {
            inputStream = contentResolver.openInputStream(uri)
            inputStream ?: return 0
            return inputStream.use {
                val exif = ExifInterface(it)
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            }
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Scales to a fixed width of 960 and keeps the aspect ratio, so 1920x1080 gives ratio 0.5 and
     * 960x540. The result is written as a lossless PNG. If decoding yields null, the non-null
     * Bitmap check throws, and the exception is logged and null is returned.
     */
    fun imageUriConvertToJustifyFile(
        context: Context,
        uri: Uri,
    ): File? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val bitmap: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            val newWidth = 960
            val ratio = newWidth.toDouble() / bitmap.width.toDouble()
            val outputBitmap: Bitmap = Bitmap.createScaledBitmap(
                bitmap,
                newWidth,
                (bitmap.height * ratio).toInt(),
                false,
            )
            // The fixed name means each call overwrites the file written by the previous one.
            val file = File(context.cacheDir, "resize.png")
            FileOutputStream(file).use { fileOutputStream ->
                outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            bitmap.recycle()
            outputBitmap.recycle()
            file
        } catch (e: Exception) {
            logError(e)
            null
        }
    }

    fun isURL(str: String?): Boolean {
        if (str.isNullOrEmpty()) {
            return false
        }
        return str.startsWith("https://")
    }

    /**
     * Takes the text after the first "Expires=" up to the next "&" as Unix seconds and compares it
     * with now in seconds. For example, Expires=1000 at now=1000s gives 0 <= 0, so the URL is
     * expired. A value that doesn't parse as an Int becomes 0 and also counts as expired.
     */
    fun isUrlExpired(
        str: String,
        now: Date,
    ): Boolean {
        val currentTimestamp = now.time / 1000L

        // Without an "Expires=" parameter the URL is treated as not expired
        val expires = str.split("Expires=").getOrNull(1)?.split("&")?.firstOrNull() ?: return false
        return (expires.toIntOrNull() ?: 0) - currentTimestamp <= 0
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun loadInvertMonochromeImage(
        file: File,
        file_name: String,
        context: Context,
        view: ImageView,
    ) {
        val configuration = context.resources.configuration
        if (!configuration.isNightUiActive()) {
            context.scope().launch {
                withContext(Dispatchers.IO) {
                    // The existence check runs on IO, and the Picasso call runs on Main because
                    // into(view) touches the view.
                    val isNotFile = !file.exists() || file.isDirectory
                    withContext(Dispatchers.Main) {
                        if (isNotFile) {
                            Picasso.get().load(Uri.parse(file_name)).noFade().into(view)
                        } else {
                            Picasso.get().load(file).noFade().into(view)
                        }
                    }
                }
            }
            return
        }
        // A usable local file is decoded from disk; otherwise file_name is opened as a URL and
        // downloaded.
        val bitmapJob = if (file.exists() && !file.isDirectory) {
            GlobalScope.async {
                try {
                    val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    getInvertMonochromeBitmap(bitmap)
                } catch (error: Throwable) {
                    // Any failure, including a null decode failing the non-null check, yields
                    // null, which clears the view below.
                    null
                }
            }
        } else {
            GlobalScope.async {
                try {
                    val url = URL(file_name)
                    val bitmap: Bitmap = url.openStream().use { BitmapFactory.decodeStream(it) }
                    getInvertMonochromeBitmap(bitmap)
                } catch (error: Throwable) {
                    null
                }
            }
        }
        GlobalScope.launch(Dispatchers.Main) {
            val bitmap = bitmapJob.await()
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            } else {
                view.setImageDrawable(null)
            }
        }
    }
}
