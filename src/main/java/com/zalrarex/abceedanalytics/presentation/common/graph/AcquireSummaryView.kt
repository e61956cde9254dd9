/*
 * A LinearLayout that inflates its layout binding into itself and shows three counts (acquired,
 * need-review and unanswered), each followed by the same unit text and a colored circle.
 * drawAcquireSummary fills in all of it in one call.
 */
package com.zalrarex.abceedanalytics.presentation.common.graph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutAcquireSummaryBinding

class AcquireSummaryView : LinearLayout {
    /**
     * The layout is attached to this view during initialization, so the binding is ready before
     * either constructor body runs.
     */
    val binding =
        LayoutAcquireSummaryBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Every count is written as a plain integer, and the single unit string from unitTextRes is
     * repeated under all three.
     */
    fun drawAcquireSummary(acquired :Int, needreview:Int, unanswered:Int, @StringRes unitTextRes: Int) {
        val unitText = context?.getString(unitTextRes)
        binding.unAnsweredUnitText.text = unitText
        binding.needReviewUnitText.text = unitText
        binding.acquiredUnitText.text = unitText

        binding.unAnsweredText.text = unanswered.toString()
        binding.needReviewText.text = needreview.toString()
        binding.acquiredText.text = acquired.toString()

        // The circles are assigned fixed R.color resource ids, not resolved color values.
        binding.unAnsweredCircle.color = R.color.red_500
        binding.needReviewCircle.color = R.color.orange_500
        binding.acquiredCircle.color = R.color.green_500

    }
}
