/*
 * Animates a character's face in an image view. setCharacter decodes three sprite sheets per
 * expression and character on the IO dispatcher, slices them into face frames and caches them
 * under "expression_characterId". ready selects a face, fading the old one out first when the face
 * changes, then fades in and starts a blinking loop; syncSpeech stops blinking and plays one mouth
 * shape. Lip, blink and fade each run as a single coroutine in the view-tree lifecycle scope, and
 * a fade cancels the other two. The shared faceKey decides which cached frames every loop draws,
 * so setCharacter must have filled that key first or nothing is drawn.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.CharacterLip
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLipMotionResource
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CharacterAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        private const val FILE_NAME_DEFAULT = "default.png"
        private const val FILE_NAME_LIP = "lip_shapes.png"
        private const val FILE_NAME_BLINK = "blink.png"
        /**
         * Milliseconds each lip or blink frame stays on screen; DELAY is the polling step of every
         * loop.
         */
        private const val FRAME_RATE = 35
        private const val DELAY = 5L
        /**
         * Exclusive upper bound, in seconds, of the random pause between blinks.
         */
        private const val BLINK_RATE = 15
        /**
         * Size of one face cell in every sprite sheet; extraction offsets are multiples of these.
         */
        private const val FACE_FRAME_WIDTH = 720
        private const val FACE_FRAME_HEIGHT = 330
        private const val FADE_DURATION = 300L
    }

    enum class Fade {
        In, Out, None
    }

    /**
     * Each job field holds at most one running coroutine per kind, and every starter cancels the
     * previous job before replacing it.
     */
    private var lipJob: Job? = null
    private var blinkOfEyesJob: Job? = null
    private var alphaJob: Job? = null

    // Cuts one face frame out of a sprite sheet: columns are frames, rows are lip shapes.
    private fun faceExtract(target: Bitmap, lip: CharacterLip, frameNum: Int): Bitmap? {
        // Example: frame 2 of a lip whose pos is 3 starts at x = 1440, y = 990. A cell outside the
        // sheet makes createBitmap throw, which returns null so the caller skips that key.
        val x = frameNum * FACE_FRAME_WIDTH
        val y = lip.pos * FACE_FRAME_HEIGHT
        val w = FACE_FRAME_WIDTH
        val h = FACE_FRAME_HEIGHT

        return try {
            Bitmap.createBitmap(target, x, y, w, h)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Raw sheets and sliced frames, all keyed by "expression_characterId"; entries are only added,
     * never replaced, until an error or destroy clears all five.
     */
    private val defaultImages = mutableMapOf<String, Bitmap>()
    private val lipImages = mutableMapOf<String, Bitmap>()
    private val blinkImages = mutableMapOf<String, Bitmap>()
    private val lipSyncImages = mutableMapOf<String, Map<String, Bitmap>>()
    private val blinkSyncImages = mutableMapOf<String, Map<String, Bitmap>>()

    var needAnimation: Boolean = true

    /**
     * Empty means no face is selected, which makes startAlphaAnimation refuse to run.
     */
    private var faceKey = ""
    /**
     * True when each of the five caches holds at least one entry for any key, not necessarily the
     * current one.
     */
    fun isInitialized(): Boolean = !(defaultImages.isEmpty() || lipImages.isEmpty() || blinkImages.isEmpty()
            || lipSyncImages.isEmpty() || blinkSyncImages.isEmpty())

    private fun initializeLip(key: String): Map<String, Bitmap> {
        val targetLips = mutableMapOf<String, Bitmap>()
        // The closed mouth N is stored under its bare rawValue from the default image, and every
        // later lip shape gets five frames from its own row of the lip sheet, keyed
        // "rawValue_frame".
        var lip: CharacterLip? = CharacterLip.N
        defaultImages[key]?.let {
            faceExtract(it, lip ?: CharacterLip.N, 0)?.let { face ->
                targetLips["${lip?.rawValue}"] = face
            }
        }
        lipImages[key]?.let { target ->
            lip = lip?.next()

            // Ends when next() returns null, so every shape after N is sliced.
            while (lip != null) {
                for (i in 0 until 5) {
                    faceExtract(target, lip ?: CharacterLip.N, i)?.let { face ->
                        targetLips["${lip?.rawValue}_$i"] = face
                    }
                }
                lip = lip?.next()
            }
        }
        return targetLips
    }

    internal fun initializeBlink(key: String): Map<String, Bitmap> {
        val targetBlink = mutableMapOf<String, Bitmap>()
        blinkImages[key]?.let {
            // Frames 0 to 3 come from the N row of the blink sheet; nothing is cached when the
            // blink sheet is missing.
            for (i in 0..3) {
                faceExtract(it, CharacterLip.N, i)?.let { face ->
                    targetBlink["${CharacterLip.N.rawValue}_$i"] = face
                }
            }
            // The last blink frame is the open-eyed default face.
            defaultImages[key]?.let { default ->
                faceExtract(default, CharacterLip.N, 0)?.let { face ->
                    targetBlink["${CharacterLip.N.rawValue}_${4}"] = face
                }
            }
        }
        return targetBlink
    }

    /**
     * Runs on the IO dispatcher because decoding files blocks. Already cached keys are skipped, so
     * a second call for the same face only costs the lookups.
     */
    suspend fun setCharacter(conversationRes: ConversationLineResource, baseFolder : String) = withContext(Dispatchers.IO) {
        val expression = conversationRes.facial_expression
        try {
            conversationRes.character?.let { character ->
                val folder = "$baseFolder/${character.id}/$expression/"
                val key = "${expression}_${character.id}"
                if (!defaultImages.contains(key)) {
                    defaultImages[key] = BitmapFactory.decodeFile("$folder$FILE_NAME_DEFAULT")
                }
                if (!lipImages.contains(key)) {
                    lipImages[key] = BitmapFactory.decodeFile("$folder$FILE_NAME_LIP")
                }
                if (!blinkImages.contains(key)) {
                    blinkImages[key] = BitmapFactory.decodeFile("$folder$FILE_NAME_BLINK")
                }
                if (!lipSyncImages.contains(key)) {
                    lipSyncImages[key] = initializeLip(key)
                }
                if (!blinkSyncImages.contains(key)) {
                    blinkSyncImages[key] = initializeBlink(key)
                }
            }
        } catch (e: Exception) {
            defaultImages.clear()
            lipImages.clear()
            blinkImages.clear()
            lipSyncImages.clear()
            blinkSyncImages.clear()
            logError(e)
        }
    }

    /**
     * Also clears the face key, so later fades are refused until ready or syncSpeech sets a new
     * one.
     */
    fun clearBefore() {
        faceKey = ""
        setImageBitmap(Bitmap.createBitmap(
                FACE_FRAME_WIDTH,
                FACE_FRAME_HEIGHT,
                Bitmap.Config.ALPHA_8))
    }

    private var beforeAlpha: Float? = null

    fun startAlphaAnimation(toAlpha: Float, duration: Long, endCallback: ((result: Boolean) -> Unit)? = null) {
        // Refuses when a fade is already at its target, when no face is selected, or when a fade
        // toward the same target is in flight; the callback then gets false.
        if ((alphaJob != null && alpha == toAlpha)
            || faceKey.isEmpty()
            || toAlpha == beforeAlpha) {
            endCallback?.invoke(false)
            return
        }

        lipJob?.cancel()
        lipJob = null
        blinkOfEyesJob?.cancel()
        blinkOfEyesJob = null

        // Shows the closed-mouth frame so the fade never freezes a half-open mouth.
        lipSyncImages[faceKey]?.get(CharacterLip.N.rawValue)?.let { default ->
            setImageBitmap(default)
        }

        alphaJob?.cancel()

        // Without a lifecycle owner no job starts and endCallback is never called.
        alphaJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Marks the target in flight; it is reset only when the loop finishes, so a cancelled
            // fade leaves it set.
            beforeAlpha = toAlpha

            val startTime = System.currentTimeMillis()
            val endTime = startTime + duration
            val startValue = alpha
            val deltaValue = toAlpha - startValue

            // Linear interpolation polled every 5 ms: fading from 0.2 to 1.0 over 300 ms gives
            // ratio 0.5 and alpha 0.6 at 150 ms.
            while (endTime >= System.currentTimeMillis()) {
                val currentFrame = minOf(System.currentTimeMillis() - startTime, duration)
                val ratio = currentFrame.toFloat() / duration
                val newValue = ratio * deltaValue + startValue

                alpha = newValue.coerceIn(0.0f, 1.0f)
                delay(DELAY)
            }

            // Lands exactly on the target despite the polling steps.
            alpha = toAlpha

            alphaJob = null
            beforeAlpha = null
            endCallback?.invoke(true)
        }
    }

    /**
     * endCallback runs only when the fade-out actually runs to its end, not when it is refused.
     */
    fun stopAnimation(endCallback: (() -> Unit)? = null) {
        startAlphaAnimation(0.0f, FADE_DURATION) { ended ->
            if (ended) {
                endCallback?.invoke()
            }
        }
    }

    fun destroy() {
        lipJob?.cancel()
        lipJob = null
        blinkOfEyesJob?.cancel()
        blinkOfEyesJob = null
        alphaJob?.cancel()
        alphaJob = null
        defaultImages.clear()
        lipImages.clear()
        blinkImages.clear()
        lipSyncImages.clear()
        blinkSyncImages.clear()
        alpha = 0.0f
    }

    fun ready(faceExp: String, characterId: Int, fade: Fade) {
        val newFaceKey = "${faceExp}_$characterId"
        // Nothing to do when the same face is already animating.
        if (faceKey != newFaceKey || fade == Fade.Out
                || (lipJob?.isActive != true && blinkOfEyesJob?.isActive != true)) {
            lipJob?.cancel()
            lipJob = null
            blinkOfEyesJob?.cancel()
            blinkOfEyesJob = null
            if (faceKey.isNotEmpty() && faceKey != newFaceKey) {
                // A cancelled fade-out leaves beforeAlpha at 0, which would make stopAnimation
                // refuse; clearing it lets the new fade-out run.
                if (beforeAlpha == 0.0f) {
                    alphaJob?.cancel()
                    alphaJob = null
                    beforeAlpha = null
                }
                // The new face key is set only after the old face has faded out, so the old frames
                // stay in use until then.
                stopAnimation {
                    faceKey = newFaceKey
                    start(fade)
                }
            } else {
                faceKey = newFaceKey
                start(fade)
            }
        }
    }

    private fun start(fade: Fade) {
        when (fade) {
            Fade.In -> {
                // The callback ignores its result, so blinking or the static face starts even when
                // the fade is refused.
                startAlphaAnimation(1.0f, FADE_DURATION) {
                    if (needAnimation) {
                        startBlinkOfEyes()
                    } else {
                        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            setImageBitmap(defaultImages[faceKey])
                        }
                    }
                }
            }
            Fade.Out -> {
                startAlphaAnimation(0.0f, FADE_DURATION)
            }
            Fade.None -> {
                // Shows the face at once, with no fade.
                alpha = 1.0f
                if (needAnimation) {
                    startBlinkOfEyes()
                } else {
                    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        setImageBitmap(defaultImages[faceKey])
                    }
                }
            }
        }
    }

    fun syncSpeech(faceExp: String, characterId: Int, conversationRes: ConversationLipMotionResource, baseMSec: Long) {
        // Sets the key directly, with no fade, so speech can switch faces instantly.
        faceKey = "${faceExp}_$characterId"
        blinkOfEyesJob?.cancel()
        blinkOfEyesJob = null
        startLipAnimation(conversationRes, baseMSec)
    }

    /**
     * Column order of one mouth movement, opening through columns 0 to 3 and closing back; six
     * frames take about 210 ms.
     */
    private val lipFramePosList = intArrayOf(0, 1, 2, 3, 1, 0)

    private fun startLipAnimation(conversationRes: ConversationLipMotionResource, baseMSec: Long) {
        lipJob?.cancel()

        lipJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            var frameNum = 0
            // The first frame waits until the wall clock passes baseMSec; a time already past
            // starts it at the next 5 ms poll.
            var next = baseMSec

            while (true) {
                if (next < System.currentTimeMillis()) {
                    if (frameNum < lipFramePosList.size) {
                        lipSyncImages[faceKey]?.get("${conversationRes.shape.rawValue}_${lipFramePosList[frameNum++]}")?.let { lipSync ->
                            setImageBitmap(lipSync)
                        }
                    } else {
                        // All frames shown: close the mouth and end this job.
                        lipSyncImages[faceKey]?.get(CharacterLip.N.rawValue)?.let { default ->
                            setImageBitmap(default)
                        }
                        // Cancelling its own job makes the following delay throw, which ends the
                        // endless loop.
                        lipJob?.cancel()
                    }
                    next = System.currentTimeMillis() + FRAME_RATE
                }
                delay(DELAY)
            }
        }
    }

    private fun startBlinkOfEyes() {
        blinkOfEyesJob?.cancel()

        blinkOfEyesJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            var frameNum = 0
            // Each blink shows frames 0 to 4 at 35 ms steps, the last being the open-eyed face,
            // then pauses 0 to 14 whole seconds.
            var next = 0L
            var shouldSetNext = true

            // Plays the blink frames, then waits a random number of seconds before the next blink.
            do {
                // After a pause, the next frame is due immediately rather than after the old frame
                // time.
                next = if (shouldSetNext) {
                    shouldSetNext = false
                    System.currentTimeMillis()
                } else {
                    next
                }
                if (frameNum <= 4) {
                    if (next < System.currentTimeMillis()) {
                        blinkSyncImages[faceKey]?.get("${CharacterLip.N.rawValue}_${frameNum++}")?.let { blinkOfEyes ->
                            setImageBitmap(blinkOfEyes)
                        }
                        next = System.currentTimeMillis() + FRAME_RATE
                    }
                    delay(DELAY)
                } else {
                    delay(Random().nextInt(BLINK_RATE) * 1000L)
                    frameNum = 0
                    shouldSetNext = true
                }
            } while (true)
        }
    }
}
