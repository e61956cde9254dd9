/*
 * Shows an upper and a lower line of text for a multi-select answer and colours the lower line by
 * whether it is correct and whether the answer may be shown.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common.choice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutMultiselectAnswerViewBinding

class MultiSelectAnswerView : RelativeLayout {

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Four-argument form for callers that also pass a default style resource.
     */
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    val binding: LayoutMultiselectAnswerViewBinding =
        LayoutMultiselectAnswerViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(
        upperText: String,
        lowerText: String,
        correct: Boolean,
        allowShowAnswer: Boolean = true
    ) {
        binding.upperText.text = upperText
        binding.lowerText.text = lowerText

        // The later check wins: with allowShowAnswer false the mask colour is used even when
        // correct is true, so a correct answer stays hidden until it may be shown.
        var textColor = ContextCompat.getColor(context, R.color.contentReferenceText)
        if (correct) {
            textColor = ContextCompat.getColor(context, R.color.multiSelectRightAnsText)
        }
        if (!allowShowAnswer) {
            textColor = ContextCompat.getColor(context, R.color.multiSelectCorrectMask)
        }
        binding.lowerText.setTextColor(textColor)
    }
}
