/*
 * A settings row that inflates the checkbox item layout into itself and shows a label next to a
 * checkbox image. `setup` fills the label, hides the colour icon and subtitle, and draws the
 * checked image directly, leaving the `checked` property at its current value. After that,
 * assigning `checked` is the only thing that redraws the image.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.settings.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemNarrowdownCheckboxBinding

class CheckBoxRow : RelativeLayout {
    /**
     * With attachToParent true, the layout's views become children of this RelativeLayout. The
     * initializer runs after the super constructor, so `context` is already set.
     */
    private val binding = ItemNarrowdownCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The setter swaps the drawable before storing the field, so assigning the same value again
     * still redraws the image.
     */
    var checked: Boolean = false
        set(value) {
            // Checked / unchecked checkbox drawables
            if (value) {
                binding.ivCheckbox.setImageResource(R.drawable.ic_settings_checkbox_checked)
            } else {
                binding.ivCheckbox.setImageResource(R.drawable.ic_settings_checkbox_unchecked)
            }
            field = value
        }

    fun setup(text: String) {
        binding.colorIcon.visibility = View.GONE
        binding.ivCheckbox.setImageResource(R.drawable.ic_settings_checkbox_checked)
        binding.tvMain.text = text;
        binding.tvSub.visibility = View.GONE
    }
}
