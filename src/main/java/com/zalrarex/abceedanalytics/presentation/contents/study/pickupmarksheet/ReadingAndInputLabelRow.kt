/*
 * Custom row view that inflates its own layout and exposes the answer label's text and text color,
 * so callers never touch the binding.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.databinding.ReadingAndInputLabelRowBinding

class ReadingAndInputLabelRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated eagerly and attached to this row, so the label exists as soon as construction
     * finishes.
     */
    private val binding = ReadingAndInputLabelRowBinding.inflate(LayoutInflater.from(context), this, true)

    var answerText: CharSequence?
        get() = binding.answerLabel.text
        set(value) { binding.answerLabel.text = value }

    fun setAnswerTextColor(@ColorInt colorInt: Int) {
        binding.answerLabel.setTextColor(colorInt)
    }
}
