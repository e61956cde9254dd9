/*
 * Builds one dictation choice as a 16sp label that switches between an active and an inactive
 * look. Callers reach the label through textView and change its state through isActive.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutDictationChoice2Binding

class DictationChoiceTextView(context: Context) : ConstraintLayout(context) {
    private val binding = LayoutDictationChoice2Binding.inflate(LayoutInflater.from(context), this, true)

    var isActive = true
        set(value) {
            field = value
            // Active means white text on the primary color background.
            if (value) {
                binding.dictationChoiceText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.dictationChoiceText.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                // Inactive uses the same gray for text and background, so the text blends into the
                // background.
                binding.dictationChoiceText.apply {
                    val color = ContextCompat.getColor(context, R.color.gray_494949)
                    setBackgroundColor(color)
                    setTextColor(color)
                }
            }
        }
    var textView: TextView

    init {
        binding.dictationChoiceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The property initializer sets the field without running the setter, so this assignment
        // is what applies the active colors at construction.
        isActive = true
        textView = binding.dictationChoiceText
    }
}
