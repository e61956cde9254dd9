/*
 * A two-option radio group whose left and right labels and initial selection come from XML
 * attributes. The selected button is drawn bold and the other regular. After construction, every
 * change of the checked id restyles the buttons and, when the id belongs to one of them, reports
 * that side to listener.
 */
package com.zalrarex.abceedanalytics.presentation.common.button

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemHorizontalToggleButtonBinding
import androidx.core.content.res.getIntOrThrow

class HorizontalToggleButton(context: Context, attrs: AttributeSet) :
    RadioGroup(context, attrs) {
    val binding = ItemHorizontalToggleButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    var listener: Listener? = null

    var leftButtonText: CharSequence?
        get() = binding.leftButton.text
        set(value) {
            binding.leftButton.text = value
        }
    var rightButtonText: CharSequence?
        get() = binding.rightButton.text
        set(value) {
            binding.rightButton.text = value
        }

    enum class Checked {
        Left, Right
    }

    fun interface Listener {
        fun onCheckedListener(checked: Checked)
    }

    private val checked: Checked?
        get() = when (binding.root.checkedRadioButtonId) {
            binding.leftButton.id -> Checked.Left
            binding.rightButton.id -> Checked.Right
            else -> null
        }

    /**
     * With null both buttons go back to the regular typeface.
     */
    private fun setChecked(value: Checked?) {
        when (value) {
            null -> {
                binding.leftButton.typeface = Typeface.DEFAULT
                binding.rightButton.typeface = Typeface.DEFAULT
            }

            else -> toView(value).run {
                val other = toView(if (value == Checked.Left) Checked.Right else Checked.Left)
                typeface = Typeface.DEFAULT_BOLD
                other.typeface = Typeface.DEFAULT
            }
        }
    }

    private fun toView(value: Checked) = when (value) {
        Checked.Left -> binding.leftButton
        Checked.Right -> binding.rightButton
    }

    /**
     * Goes through the group's change listener, so the styling and the listener callback both
     * follow from this call.
     */
    fun check(checked: Checked) {
        binding.root.check(toView(checked).id)
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.HorizontalToggleButton, 0, 0
        ).run {
            try {
                leftButtonText = getString(R.styleable.HorizontalToggleButton_left_button_text)
                rightButtonText = getString(R.styleable.HorizontalToggleButton_right_button_text)
                // getIntOrThrow fails when the attribute is absent, which runCatching turns into
                // no preselection; the value indexes Checked.entries, so 0 is Left and 1 is Right.
                runCatching { getIntOrThrow(R.styleable.HorizontalToggleButton_selected_item) }.getOrNull()?.let {
                    binding.root.check(toView(Checked.entries[it]).id)
                    // The change listener is not attached yet, so the bold styling has to be
                    // applied by hand here.
                    setChecked(Checked.entries[it])
                }
            } finally {
                // Recycled in finally so the TypedArray is released even when reading an attribute
                // throws.
                recycle()
            }
        }
        // Attached after the initial check, so the XML preselection is not
        // reported to listener.
        binding.root.setOnCheckedChangeListener { _, id ->
            val checked = when (id) {
                binding.leftButton.id -> Checked.Left
                binding.rightButton.id -> Checked.Right
                else -> null
            }
            setChecked(checked)
            // An id matching neither button, as after a cleared check, restyles both as regular
            // and notifies nobody.
            checked?.let { listener?.onCheckedListener(it) }
        }
    }
}
