/*
 * A checkable row with main text and optional sub text, whose text, sub text and starting state
 * can come from XML attributes. setChecked stores the flag and copies it into the selected state
 * of the root, icon and text views. On becoming checked, the row asks a parent
 * VerticalListRadioGroup to uncheck its siblings.
 */
package com.zalrarex.abceedanalytics.ui.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutVerticalListRadioRowBinding

class VerticalListRadioRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Inflated on first use and attached to this row.
     */
    private val binding by lazy {
        LayoutVerticalListRadioRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var checked = false

    var text: CharSequence?
        get() = binding.radioRowText.text
        set(value) {
            binding.radioRowText.text = value
        }
    var subText: CharSequence?
        get() = binding.radioRowSubText.text
        set(value) {
            // Null or blank sub text hides the view entirely.
            binding.radioRowSubText.isVisible = !(value.isNullOrBlank())
            binding.radioRowSubText.text = value
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalListRadioRow,
            defStyleAttr,
            0,
        ).apply {
            try {
                // Attribute indices within R.styleable.VerticalListRadioRow
                this@VerticalListRadioRow.text = getText(2)
                this@VerticalListRadioRow.subText = getText(1)
                this@VerticalListRadioRow.isChecked = getBoolean(0, false)
            } finally {
                recycle()
            }
        }
        // A click only checks the row, and a checked row ignores it, so the group is what unchecks
        // rows.
        this.binding.root.setOnClickListener { this.isChecked = true }
    }

    private fun changeCheckedStatus(checked: Boolean) {
        binding.root.isSelected = checked
        binding.radioRowSelectedIcon.isSelected = checked
        binding.radioRowText.isSelected = checked
        // Only a direct VerticalListRadioGroup parent is told; elsewhere the row just shows its
        // own state.
        if (checked) {
            (this.parent as? VerticalListRadioGroup)?.changeCheckedView(this)
        }
    }

    override fun isChecked() = this.checked

    override fun setChecked(checked: Boolean) {
        // The early return ends the call chain when the group re-checks this row.
        if (this.checked == checked) return
        this.checked = checked
        changeCheckedStatus(checked)
    }

    override fun toggle() {
        setChecked(!checked)
    }
}
