/*
 * Image view that applies an inverting monochrome color filter according to a mode taken from XML
 * or set in code. Each assignment of invertMode replaces the view's color filter at once.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ui.graphics.InvertMonochromeColorFilter
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive

class InvertibleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : AppCompatImageView(context, attrs, defStyleAttr) {

    var invertMode: InvertMode = InvertMode.Auto
        set(value) {
            field = value
            changeInvertMode(value)
        }


    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.InvertibleImageView, defStyleAttr, 0).run {
            try {
                val invertIndex = getInt(R.styleable.InvertibleImageView_invertMode, 0)
                invertMode = InvertMode[invertIndex]
            } finally {
                recycle()
            }
        }
    }

    private fun changeInvertMode(mode: InvertMode) {
        val filter = when(mode) {
            InvertMode.Normal -> null
            InvertMode.Invert -> InvertMonochromeColorFilter()
            // Auto checks the night setting only when the mode is assigned, so the filter reflects
            // the configuration at that moment.
            InvertMode.Auto -> if (resources.configuration.isNightUiActive()) {
                InvertMonochromeColorFilter()
            } else null
        }
        colorFilter = filter
    }

    enum class InvertMode {
        Auto,
        Normal,
        Invert,
        ;

        companion object {
            /**
             * Layout attribute integers map by declaration position, with 0 (Auto) as the default;
             * an index above 2 throws.
             */
            operator fun get(idx: Int) = InvertMode.values()[idx]
        }
    }
}
