/*
 * Four-step progress indicator made of numbered markers joined by progress lines, with a fourth
 * step that can be hidden. The child views come from LayoutStepBarBinding, which is inflated
 * lazily and attached to this layout on the first method call, so the view stays empty until one
 * of its methods runs. updateStep sets fill and selection, while showStepFourth and hideStepFourth
 * change only visibility, so the two kinds of call can come in any order.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.databinding.LayoutStepBarBinding

class StepBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so inflation places the layout's views directly inside this
     * LinearLayout instead of returning a detached tree.
     */
    private val binding by lazy { LayoutStepBarBinding.inflate(LayoutInflater.from(context), this, true) }
    fun updateStep(step: Int) {
        when (step) {
            1 -> {
                binding.stepBarLine2.progress = 0
                binding.stepBarLine3.progress = 0
                binding.stepBarLine4.progress = 0
                binding.stepBarNumber1.isSelected = true
                binding.stepBarNumber2.isSelected = false
                binding.stepBarNumber3.isSelected = false
                binding.stepBarNumber4.isSelected = false
            }
            2 -> {
                binding.stepBarLine2.progress = 100
                binding.stepBarLine3.progress = 0
                binding.stepBarLine4.progress = 0
                binding.stepBarNumber1.isSelected = true
                binding.stepBarNumber2.isSelected = true
                binding.stepBarNumber3.isSelected = false
                binding.stepBarNumber4.isSelected = false
            }
            3 -> {
                binding.stepBarLine2.progress = 100
                binding.stepBarLine3.progress = 100
                binding.stepBarLine4.progress = 0
                binding.stepBarNumber1.isSelected = true
                binding.stepBarNumber2.isSelected = true
                binding.stepBarNumber3.isSelected = true
                binding.stepBarNumber4.isSelected = false
            }
            else -> {
                binding.stepBarLine2.progress = 100
                binding.stepBarLine3.progress = 100
                binding.stepBarLine4.progress = 100
                binding.stepBarNumber1.isSelected = true
                binding.stepBarNumber2.isSelected = true
                binding.stepBarNumber3.isSelected = true
                binding.stepBarNumber4.isSelected = true
            }
        }
    }

    fun showStepFourth() {
        binding.stepBarLine4.isVisible = true
        binding.stepBarNumber4.isVisible = true
    }

    /**
     * Reads only the marker, not stepBarLine4. The two stay in agreement as long as their
     * visibility changes only through showStepFourth and hideStepFourth.
     */
    fun isShowStepFourth()= binding.stepBarNumber4.isVisible

    /**
     * Leaves the fourth step's progress and selection unchanged, so showing it again brings back
     * whatever updateStep last set.
     */
    fun hideStepFourth() {
        binding.stepBarLine4.isVisible = false
        binding.stepBarNumber4.isVisible = false
    }
}
