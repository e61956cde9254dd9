/*
 * A settings row with a label, a number, a unit and two buttons that lower or raise the number in
 * steps of 5. `showNumber` holds the current value and is what callers read back. The buttons do
 * nothing until `setup` attaches their listeners.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.settings.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.ItemNarrowdownNumberBinding

class NumberRow : RelativeLayout {
    private val binding = ItemNarrowdownNumberBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    var showNumber: Int = 0

    /**
     * `unit` has no default, so a caller that skips `number` must pass `unit` by name. Calling
     * setup again replaces both click listeners.
     */
    fun setup(text: String, number: Int = 0, unit: String) {
        showNumber = number
        binding.tvMain.text = text
        // The starting number is shown as given, even if negative; only the button clicks clamp
        // it.
        binding.centerMainText.text = number.toString()
        binding.centerUnitText.text = unit
        binding.leftButton.setOnClickListener {
            // Decrements floor at zero: for example, 3 becomes maxOf(0, -2) = 0.
            showNumber = maxOf(0, showNumber - 5)
            binding.centerMainText.text = showNumber.toString()
        }
        binding.rightButton.setOnClickListener {
            // The clamp only matters for a negative start: setup with -12, then one tap gives
            // maxOf(0, -7) = 0.
            showNumber = maxOf(0, showNumber + 5)
            binding.centerMainText.text = showNumber.toString()
        }
    }
}
