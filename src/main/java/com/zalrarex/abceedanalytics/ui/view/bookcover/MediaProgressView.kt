/*
 * Image view showing a play icon on a translucent background, whose drawable level reflects
 * playback progress. The progress_percent attribute gives the starting value and setMediaProgress
 * updates it; both go through applyProgressPercent.
 */
package com.zalrarex.abceedanalytics.ui.view.bookcover

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zalrarex.abceedanalytics.R

class MediaProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * ClipDrawable levels run from 0 to 10000.
         */
        private const val MAX_LEVEL = 10000f
    }

    var progressPercent: Float = 0f
        private set

    init {
        setBackgroundColor(resources.getColor(R.color.blackTransparent, null))
        setImageResource(R.drawable.ic_play_button_28)

        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.MediaProgressView, defStyleAttr, 0)
        try {
            applyProgressPercent(ta.getFloat(R.styleable.MediaProgressView_progress_percent, 0f))
        } finally {
            // The TypedArray is recycled even when reading the attribute fails.
            ta.recycle()
        }
    }

    private fun applyProgressPercent(value: Float) {
        // Clamps to 0..1, so -0.5 becomes 0 and 1.2 becomes 1.
        progressPercent = kotlin.math.min(1f, kotlin.math.max(0f, value))
        val drawable = drawable
        // The level is set only when the image is a ClipDrawable; otherwise only progressPercent
        // changes. For example, 0.25 gives level 2500.
        if (drawable is ClipDrawable) {
            drawable.level = (progressPercent * MAX_LEVEL).toInt()
        }
    }

    fun setMediaProgress(length: Int, current: Int) {
        // A zero length gives 0 instead of dividing by zero; for example, current 30 of length 120
        // gives 0.25.
        applyProgressPercent(if (length == 0) 0f else (current.toFloat() / length))
    }

}
