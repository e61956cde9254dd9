/*
 * Shows a hint line in a FrameLayout that inflates its own layout and attaches it to itself. hide
 * and show switch visibility between GONE and VISIBLE. setHint posts the text change to the view's
 * queue, so the new text appears only after that queued runnable runs, not at the moment of the
 * call.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zalrarex.abceedanalytics.databinding.ItemConversationTrainingQuestionHelperBinding

class ConversationTrainingQuestionHelper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        ItemConversationTrainingQuestionHelperBinding.inflate(LayoutInflater.from(context), this, true)

    fun hide() {
        visibility = GONE
    }

    fun show() {
        visibility = VISIBLE
    }

    fun setHint(hint: String) {
        binding.fragmentConversionTrainingQuestionHelperText.post {
            binding.fragmentConversionTrainingQuestionHelperText.text = hint
        }
    }
}
