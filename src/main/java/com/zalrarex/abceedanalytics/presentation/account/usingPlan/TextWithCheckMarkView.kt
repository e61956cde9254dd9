/*
 * A LinearLayout that shows a label beside a checkmark and implements Checkable, so the checked
 * state switches the checkmark's visibility and the label's colour. The layout is inflated into
 * this view the first time binding is used, which happens in init when the text and checked state
 * are read from XML attributes. setText parses its value as HTML, while the text getter returns
 * plain characters only.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemTextWithCheckmarkBinding
import android.view.LayoutInflater

/**
 * A custom view layout for displaying checkmark and its label along with `Checkable`s compatibility.
 */
class TextWithCheckMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), Checkable {
    // region Local property
    private var checked: Boolean = false
    // endregion

    // region Lifecycle
    private val binding: ItemTextWithCheckmarkBinding by lazy {
        // attachToParent true makes the inflated children part of this view.
        ItemTextWithCheckmarkBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val text: CharSequence
        get() = with (binding.tvPlanDetail) {
            // Returns a plain String, so any spans created by setText's HTML parsing are dropped.
            text.toString()
        }

    init {
        // Attribute index 0 gives the label and index 1 the checked state, which defaults to true
        // when unset; recycle runs in finally even if reading fails.
        with(context.theme.obtainStyledAttributes(
            attrs, R.styleable.TextWithCheckMarkView, defStyleAttr, 0
        )) {
            try {
                setText(getText(0))
                setChecked(getBoolean(1, true))
            } finally {
                recycle()
            }
        }
    }
    // endregion

    // region Override
    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        // Checked labels use the enabled colour and unchecked ones the disabled colour.
        val color = if (checked) R.color.color_planlist_text_enabled else R.color.color_planlist_text_disabled
        binding.tvPlanDetail.setTextColor(ContextCompat.getColor(context, color))
        // INVISIBLE keeps the checkmark's space so the label does not shift when unchecked.
        binding.checkmark.visibility = if (checked) View.VISIBLE else View.INVISIBLE

        // The field is stored only after the UI is updated; isChecked and toggle both read it.
        this.checked = checked
    }

    override fun toggle() {
        setChecked(!checked)
    }
    // endregion

    // region Public function
    fun setText(value: CharSequence?) {
        // A null value clears the label; otherwise the text is parsed as HTML in compact mode,
        // with a line break after each list item.
        binding.tvPlanDetail.text = value?.run {
            HtmlCompat.fromHtml(
                toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
            )
        }
    }
    // endregion
}
