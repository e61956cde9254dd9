package com.zalrarex.abceedanalytics.presentation.common.text

import android.text.TextPaint
import android.text.style.RelativeSizeSpan

/**
 * A modified [RelativeSizeSpan] that easily adjust letter spacing.
 */
class RelativeSizeSpacingSpan(size: Float, private val space: Float) : RelativeSizeSpan(size) {

    /**
     * Runs after the size change; letterSpacing is in ems, so the spacing scales with the new
     * size, and it replaces any spacing already on the paint.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.letterSpacing = space
    }
}
