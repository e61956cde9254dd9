/*
 * Shows one sort choice as a label with an optional count badge. At construction it switches to a
 * night-mode label background. An inactive look can be applied to it, and no method here undoes
 * that look.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutWritingSortChoiceTextViewBinding
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive

class WritingSortChoiceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Setting 3 shows the badge with "3"; setting 0 or 1 hides it.
     */
    var count: Int = 0
        set(value) {
            // The count badge is shown only for more than one occurrence.
            if (1 < value) {
                binding.writingSortChoiceCountBox.visibility = View.VISIBLE
                binding.writingSortChoiceCount.text = value.toString()
            } else {
                binding.writingSortChoiceCountBox.visibility = View.GONE
            }
            field = value
        }

    private val binding = LayoutWritingSortChoiceTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence
        get() = binding.writingSortChoiceLabel.text
        set(value) {
            binding.writingSortChoiceLabel.text = value
        }

    init {
        // This is checked only once, when the view is created.
        if (resources.configuration.isNightUiActive()) {
            binding.writingSortChoiceLabel.setBackgroundResource(R.drawable.bg_writing_sort_choice_label_night)
        }
    }

    /**
     * Dims the whole view to 30% opacity, limits the label to one line and sets the default text
     * colour.
     */
    fun inactivate() {
        alpha = 0.3f
        binding.writingSortChoiceLabel.apply {
            setLines(1)
            setTextColor(ContextCompat.getColor(context, R.color.writing_text_default))
        }
    }
}
