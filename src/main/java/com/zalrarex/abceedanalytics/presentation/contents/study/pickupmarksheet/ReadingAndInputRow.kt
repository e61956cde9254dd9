/*
 * Row view wrapping an answer input field: callers read the EditText through answerEdit or replace
 * its contents with setAnswerText.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.ReadingAndInputRowBinding

class ReadingAndInputRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy, so the layout is inflated and attached only when answerEdit or setAnswerText first
     * touches the binding.
     */
    private val binding by lazy {
        ReadingAndInputRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val answerEdit: EditText get() = binding.answerInput

    fun setAnswerText(text: CharSequence) {
        binding.answerInput.setText(text)
    }
}
