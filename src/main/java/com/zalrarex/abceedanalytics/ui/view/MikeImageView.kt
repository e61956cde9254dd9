/*
 * Animates a character image built from two sprite sheets. prepare cuts the lip and blink sheets
 * into frames on the IO dispatcher. The frames are then shown one by one on the main thread from
 * the view's lifecycle scope. startLipsAnimation loops the lip frames until finishLipsAnimation
 * cancels it, which restores the resting image and plays the blink frames once. The frame lists
 * are synchronized because prepare fills them off the main thread while the animation coroutines
 * read them.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MikeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val mikeNormalRes: Int = R.drawable.mike_voice_stt

    private val mikeLipBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.mike_lip)
    private val mikeBlinkBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.mike_blink)

    /**
     * Filled by prepare, and each call to prepare appends another set of frames rather than
     * replacing the ones already there.
     */
    private val lipBitmaps = Collections.synchronizedList(mutableListOf<Bitmap>())
    private val blinkBitmaps = Collections.synchronizedList(mutableListOf<Bitmap>())

    init {
        setImageResource(mikeNormalRes)
    }

    private var lipsJob: Job? = null

    companion object {
        const val LIPS_IMAGE_COUNT = 4
        const val BLINK_IMAGE_COUNT = 4
        const val LIP_IMAGE_INTERVAL = 35L
    }

    // Splits a horizontal sprite sheet into imageCount frames of equal width
    private fun extractBitmaps(source: Bitmap, imageCount: Int): List<Bitmap> {
        val result = mutableListOf<Bitmap>()
        // This is integer division: a 403 px sheet over 4 frames gives 100 px frames at x 0, 100,
        // 200 and 300, and the last 3 px are never used.
        val width = source.width / imageCount
        val height = source.height
        for (i in 0 until imageCount) {
            val x = i * width
            try {
                val bitmap = Bitmap.createBitmap(source, x, 0, width, height)
                result.add(bitmap)
            } catch (e: Exception) {
                logError(e)
            }
        }
        return result
    }

    fun startLipsAnimation() {
        // Cancels any running loop first so two loops never alternate frames; with no lifecycle
        // owner nothing is launched and lipsJob becomes null.
        lipsJob?.cancel()
        lipsJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            while (isActive) {
                // While no frames are prepared, the loop waits one interval per pass instead of
                // spinning.
                if (lipBitmaps.isEmpty()) delay(LIP_IMAGE_INTERVAL)
                lipBitmaps.forEach { bitmap ->
                    setImageBitmap(bitmap)
                    delay(LIP_IMAGE_INTERVAL)
                }
            }
            setImageResource(mikeNormalRes)
        }
    }

    fun finishLipsAnimation() {
        lipsJob?.cancel()
        setImageResource(mikeNormalRes)
        playBlinkAnimation()
    }

    fun playBlinkAnimation() {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            blinkBitmaps.forEach { bitmap ->
                setImageBitmap(bitmap)
                delay(LIP_IMAGE_INTERVAL)
            }
            setImageResource(mikeNormalRes)
        }
    }

    /**
     * The Boolean is the result of the blink addAll, true when at least one blink frame was added.
     */
    suspend fun prepare(): Boolean = withContext(Dispatchers.IO) {
        lipBitmaps += extractBitmaps(mikeLipBitmap, LIPS_IMAGE_COUNT)
        blinkBitmaps.addAll(extractBitmaps(mikeBlinkBitmap, BLINK_IMAGE_COUNT))
    }
}
