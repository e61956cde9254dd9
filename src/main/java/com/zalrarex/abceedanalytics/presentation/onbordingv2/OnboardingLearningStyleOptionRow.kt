/*
 * Custom option row that behaves like a radio button. It inflates a layout whose title,
 * description and sub text come from XML attributes, and it keeps its own checked flag. A click
 * checks the row, the flag is mirrored into the selected state, and a newly checked row reports
 * itself to an enclosing VerticalListRadioGroup. Accessibility services are told it is a radio
 * button.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.RadioButton
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutOnboardingLearningStyleOptionRowBinding
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioGroup

class OnboardingLearningStyleOptionRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Checkable {
    /**
     * Backing state for Checkable; only setChecked changes it.
     */
    private var checked = false

    private val binding =
        LayoutOnboardingLearningStyleOptionRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        isClickable = true
        isFocusable = true
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OnboardingLearningStyleOptionRow,
            defStyleAttr,
            0
        ).apply {
            try {
                binding.learningStyleOptionRowTitle.text =
                    getText(R.styleable.OnboardingLearningStyleOptionRow_onboardingOptionRowTitle)
                binding.learningStyleOptionRowDescription.text =
                    getText(R.styleable.OnboardingLearningStyleOptionRow_onboardingOptionRowDescription)
                binding.learningStyleOptionRowSubText.text =
                    getText(R.styleable.OnboardingLearningStyleOptionRow_onboardingOptionRowSubText)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading a text throws.
                recycle()
            }
        }
        // A click can only check the row; unchecking happens through setChecked(false) or toggle.
        setOnClickListener {
            isChecked = true
        }
    }


    override fun isChecked(): Boolean {
        return checked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Reported as a RadioButton so accessibility services announce it as a checkable option
        // with its current state.
        info.className = RadioButton::class.java.name
        info.isCheckable = true
        info.isChecked = checked
    }

    override fun setChecked(checked: Boolean) {
        // Repeated values are ignored, so checking an already checked row does not call
        // changeCheckedView again.
        if (this.checked != checked) {
            this.checked = checked
            // Mirrors checked into the selected state, which state-based drawables can react to.
            isSelected = checked
            if (checked) {
                (parent as? VerticalListRadioGroup)?.let {
                    it.changeCheckedView(this)
                }
            }
        }
    }

    override fun toggle() {
        isChecked = !checked
    }
}
