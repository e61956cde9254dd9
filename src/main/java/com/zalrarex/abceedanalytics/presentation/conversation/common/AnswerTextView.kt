/*
 * Answer box view that shows a text label and marks the answer as correct or wrong through custom
 * drawable states. Setting isCorrect calls refreshDrawableState, and onCreateDrawableState then
 * merges state_is_correct, state_is_wrong or neither into the view's states. Pressing plays a
 * small shrink animation with optional haptic feedback, and copyView builds a duplicate at this
 * view's current position.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationAnswerTextBoxBinding

/**
 * 解答枠
 */
class AnswerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        ItemConversationAnswerTextBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Three states: true adds the correct state, false adds the wrong state, and null adds
     * neither; every change rebuilds the drawable state at once.
     */
    var isCorrect: Boolean? = null
        set(value) {
            field = value
            refreshDrawableState()
        }

    var text: String? = null
        set(value) {
            field = value
            binding.itemConversationAnswerTextLabel.text = value
        }

    init {
        isHapticFeedbackEnabled = true

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AnswerTextView,
            defStyleAttr,
            0
        )
        try {
            // The integer attribute maps 1 to correct and 2 to wrong; 0, which is the default when
            // the attribute is absent, and any other value leave the answer unset.
            isCorrect = when (ta.getInt(R.styleable.AnswerTextView_isCorrect, 0)) {
                1 -> true
                2 -> false
                else -> null
            }
        } finally {
            ta.recycle()
        }

        background = AppCompatResources.getDrawable(context, R.drawable.conversation_box_answer)

        // The label switches to the disabled color when disabled; setEnabled below passes the flag
        // to the label so that this list follows the box.
        binding.itemConversationAnswerTextLabel.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ), intArrayOf(
                    context.getColor(R.color.handwriting_text_color),
                    context.getColor(R.color.handwriting_disable_color)
                )
            )
        )
    }

    /**
     * Copies the enabled state, text and haptic setting, sizes the copy from this view's layout
     * height in both dimensions, and places it with margins at this view's current x and y; this
     * view must already have layout params.
     */
    fun copyView() = AnswerTextView(context).apply {
        isEnabled = this@AnswerTextView.isEnabled
        text = this@AnswerTextView.text
        isHapticFeedbackEnabled = this@AnswerTextView.isHapticFeedbackEnabled
        layoutParams =
            LayoutParams(this@AnswerTextView.layoutParams.height, this@AnswerTextView.layoutParams.height).apply {
                marginStart = this@AnswerTextView.x.toInt()
                topMargin = this@AnswerTextView.y.toInt()
            }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so the merged custom state fits; for example, isCorrect =
        // true yields the base states plus state_is_correct.
        return when (isCorrect) {
            true -> super.onCreateDrawableState(extraSpace + 1).also {
                View.mergeDrawableStates(it, STATE_IS_CORRECT)
            }
            false -> super.onCreateDrawableState(extraSpace + 1).also {
                View.mergeDrawableStates(it, STATE_IS_WRONG)
            }
            else -> super.onCreateDrawableState(extraSpace + 1)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.itemConversationAnswerTextLabel.isEnabled = enabled
    }

    override fun setPressed(pressed: Boolean) {
        if (pressed) {
            // Shrinks to 98% around the center over 150 ms; fillAfter keeps the reduced size until
            // the release branch scales it back from 0.98 to 1.
            val anim = ScaleAnimation(
                1f, 0.98f, 1f, 0.98f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 150
                repeatCount = 0
                fillAfter = true
            }
            startAnimation(anim)
            // Haptic feedback fires only on press, not on release.
            if (isHapticFeedbackEnabled) {
                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }
        } else {
            val anim = ScaleAnimation(
                0.98f, 1f, 0.98f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 150
                repeatCount = 0
                fillAfter = true
            }
            startAnimation(anim)
        }
        super.setPressed(pressed)
    }

    companion object {
        private val STATE_IS_CORRECT = intArrayOf(R.attr.state_is_correct)
        private val STATE_IS_WRONG = intArrayOf(R.attr.state_is_wrong)
    }
}
