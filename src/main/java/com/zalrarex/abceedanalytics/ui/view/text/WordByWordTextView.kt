package com.zalrarex.abceedanalytics.ui.view.text

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalrarex.abceedanalytics.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A custom TextView that goes through and displays the text word by word, like how letter appear typed from one by one
 */
class WordByWordTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Milliseconds waited after each segment, not after each character.
         */
        const val DEFAULT_CHARACTER_DISPLAY_INTERVAL = 25L  // Default delay for type writing effect
        const val PUNCTUATIONS = "！、。（）？!っ" // Characters being regarded as punctuations
    }

    private var segments = emptyList<String>() // The text split into segments
    private var currentCharIndex = 0 // Number of segments currently being displayed
    private var wordAnimationJob: Job? = null // Job for the word by word animation
    private var pausedByDetach = false // Whether the animation was interrupted by detaching from the window
    private var fullText: String = "" // Full text to be displayed
    private var allDisplayedCallback: (() -> Unit)? = null // A callback that runs after the finishing the animation, which means all displayed
    private var colorRanges: List<ColorRange> = emptyList() // Color configurations for the text
    private var characterDisplayInterval = DEFAULT_CHARACTER_DISPLAY_INTERVAL // Delay between displaying segments

    /**
     * Data class representing a color range in the text
     */
    data class ColorRange(
        val start: Int,  // Start index of the color range
        val end: Int,    // End index of the color range
        val color: Int = R.color.color_purple  // Color to apply to the range
    )

    /**
     * Checks if the input character is one of the punctuation marks
     */
    private fun checkIsPunctuation(character: String):Boolean {
        /**
         * Punctuation matches are single characters, so this is a membership test on PUNCTUATIONS.
         */
        return PUNCTUATIONS.contains(character)
    }

    /**
     * Creates a SpannableString with color spans based on the color range
     *
     * @param text The text to be colored
     * @return A SpannableString with color applied according to the color ranges
     */
    private fun createColoredText(text: String): SpannableString {
        val spannableString = SpannableString(text)

        // Apply color spans based on the color ranges
        for (range in colorRanges) {
            // Ranges that start past the revealed text are skipped, and the end is clamped. A
            // range 3..10 over 5 visible characters colors 3..5 and widens as more text appears.
            if (range.start <= text.length) {
                spannableString.setSpan(
                    ForegroundColorSpan(context.getColor(range.color)),
                    range.start,
                    minOf(range.end, text.length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableString
    }

    /**
     * Starts the word-by-word animation, displaying text segment by segment
     *
     * @param scope The coroutine scope for the animation
     */
    private fun startWordByWordAnimation(scope: CoroutineScope = CoroutineScope(Dispatchers.Main)) {
        // A new text replaces any animation in progress, so only one runs at a time.
        wordAnimationJob?.cancel()  // Cancel any existing animation

        wordAnimationJob = scope.launch {
            // Cancelling makes delay throw CancellationException. The catch then shows the full
            // text, and the finish callback is not reached.
            try {
                // Reveal text gradually, word by word
                while (isActive && currentCharIndex < segments.size) {
                    // Get the substring of the text currently being displayed
                    val visibleText = segments.subList(0, currentCharIndex + 1).joinToString("")
                    // Each tick rebuilds the whole prefix, so ColorRange indices always refer to
                    // positions in the full text.
                    text = createColoredText(visibleText)

                    currentCharIndex++
                    delay(characterDisplayInterval)  // Add delay for typewriter effect
                }
                allDisplayedCallback?.invoke()  // Invoke the callback once the animation is complete
            } catch (e: CancellationException) {
                // Show the full text when cancelled
                text = createColoredText(fullText)
            }
        }
    }

    /**
     * Sets the text to be displayed with a word-by-word animation, including color ranges
     *
     * @param text The text to be displayed
     * @param colorRanges A list of color ranges to apply to the text
     * @param characterDisplayInterval The delay between displaying segments
     * @param finishCallback A callback to invoke when the animation completes
     */
    fun setWordByWordText(
        text: String,
        colorRanges: List<ColorRange> = emptyList(),
        characterDisplayInterval: Long = DEFAULT_CHARACTER_DISPLAY_INTERVAL,
        finishCallback: (() -> Unit)? = null
    ) {
        this.fullText = text
        this.colorRanges = colorRanges.sortedBy { it.start } // Ensure ranges are sorted
        // Each match is a newline, a run of Latin letters, a number with comma or dot groups and
        // an optional percent, or any other single character. "." does not match "\n", which is
        // why the newline has its own alternative. For example, "Hi 1,234.5% up" gives "Hi", " ",
        // "1,234.5%", " ", "up".
        val iterator = Regex("(\n|[a-zA-Z]+|[0-9]+(?:[,.][0-9]+)*%?|.)").findAll(text).iterator()
        val segmentList = mutableListOf<String>()
        if (iterator.hasNext()) {
            val value = iterator.next().value
            // A leading word is combined with the segment following it
            if (Regex("[a-zA-Z]+").matches(value) && iterator.hasNext()) {
                // A leading word is shown together with its follower, so "Hi there" first appears
                // as "Hi ".
                segmentList.add(value + iterator.next().value)
            } else {
                segmentList.add(value)
            }
        }
        // The first match was already added above, so segmentList is never empty inside this loop
        // and last() cannot fail.
        while (iterator.hasNext()) {
            val value = iterator.next().value
            // Punctuation is attached to the previous segment
            if (checkIsPunctuation(value)) {
                // For example, "い" followed by "。" becomes the single segment "い。", so the
                // punctuation appears together with its character.
                segmentList[segmentList.size - 1] = segmentList.last() + value
            } else {
                segmentList.add(value)
            }
        }
        this.segments = segmentList
        // Reset so the new text is revealed from its first segment.
        this.currentCharIndex = 0
        this.characterDisplayInterval = characterDisplayInterval
        this.allDisplayedCallback = finishCallback

        // Reset the displayed text
        setText("")

        // Start the animation
        startWordByWordAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pausedByDetach && wordAnimationJob?.isActive != true) {
            startWordByWordAnimation()
        }
        pausedByDetach = false
    }

    override fun onDetachedFromWindow() {
        if (wordAnimationJob?.isActive == true) {
            pausedByDetach = true
            wordAnimationJob?.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Stops the word-by-word animation and displays the full text immediately
     */
    fun stopWordByWordAnimation() {
        wordAnimationJob?.cancel()
        setText(createColoredText(fullText))
        // The full text is already shown. The index resets so a later animation starts from the
        // beginning.
        currentCharIndex = 0
    }
}
