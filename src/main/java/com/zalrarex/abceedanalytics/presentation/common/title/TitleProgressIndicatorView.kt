/*
 * Shows a title, a progress bar and a "current/max" counter in one frame, configured from XML
 * attributes at construction. The three public properties push their values into the inflated
 * binding through their setters, and any failure there is caught and logged. Progress is kept in
 * two counters. setProgressMax sets the maximum and resets current progress to zero, and
 * updateProgress moves the current value; both refresh the bar and rebuild the counter text. Call
 * setProgressMax before updateProgress, because a later setProgressMax discards the current value.
 */
package com.zalrarex.abceedanalytics.presentation.common.title

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemTitleProgressIndicatorBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.logError

class TitleProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so the layout is inflated and attached to this frame
     * before the attributes are applied to it.
     */
    private val binding =
        ItemTitleProgressIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These two colors are resolved lazily, on the first counter render. The first colors the
     * current value; the second colors the slash and the maximum.
     */
    private val currentColor by lazy { context.getColor(R.color.light_blue_a700) }
    private val maxColor by lazy { context.getColor(R.color.theme_text_secondary) }

    private var currentProgress = 0
    private var maxProgress = 0

    var enableCounter: Boolean = true
        set(value) {
            field = value
            try {
                binding.itemProgressIndicatorCounter.visibility = if (value) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                logError(e)
            }
        }

    var enableIndicator: Boolean = true
        set(value) {
            field = value
            try {
                binding.itemProgressIndicatorBar.visibility = if (value) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                logError(e)
            }
        }

    var titleText: String? = null
        set(value) {
            field = value
            try {
                binding.itemProgressIndicatorTitle.text = value
            } catch (e: Exception) {
                logError(e)
            }
        }

    /**
     * Attributes are read by their position in the styleable array. Positions 4 and 2 feed the
     * track and indicator colors, 5 the track thickness with a default of 2 pixels, 0 and 1 the
     * visibility flags, and 3 the title. Assigning the properties runs their setters, so
     * visibility and title take effect at once. The typed array is recycled even if a read throws.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleProgressIndicatorView,
            defStyleAttr,
            0
        ).apply {
            try {
                binding.itemProgressIndicatorBar.trackColor = getColor(
                    4,
                    context.getColor(R.color.surface_medium_dark)
                )
                binding.itemProgressIndicatorBar.setIndicatorColor(getColor(
                    2,
                    context.getColor(R.color.light_blue_a700)
                ))
                binding.itemProgressIndicatorBar.trackThickness =
                    getDimensionPixelSize(
                        5,
                        2
                    )
                enableCounter = getBoolean(0, true)
                enableIndicator = getBoolean(1, true)
                titleText = getString(3)
            } finally {
                recycle()
            }
        }
    }

    /**
     * For current 3 and max 10, the text is "3/10" with the slash at index 1. The current color
     * covers "3", while the max color and a 14 sp size cover "/10", slash included.
     */
    private fun setProgressCounter() {
        with(binding.itemProgressIndicatorCounter) {
            val text = SpannableStringBuilder("$currentProgress/$maxProgress")
            val slash = text.indexOf("/")

            text.setSpan(
                ForegroundColorSpan(currentColor),
                0,
                slash,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                ForegroundColorSpan(maxColor),
                slash,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                AbsoluteSizeSpan(CommonUtils.convertSpToPx(this@TitleProgressIndicatorView.context, 14)),
                slash,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            this.text = text
        }
    }

    fun setProgressMax(max: Int) {
        maxProgress = max
        currentProgress = 0

        binding.itemProgressIndicatorBar.max = max
        binding.itemProgressIndicatorBar.setProgress(currentProgress, true)
        setProgressCounter()
    }

    fun setTitle(title: String) {
        titleText = title
    }

    fun updateProgress(progress: Int) {
        currentProgress = progress

        binding.itemProgressIndicatorBar.setProgress(progress, true)
        setProgressCounter()
    }
}
