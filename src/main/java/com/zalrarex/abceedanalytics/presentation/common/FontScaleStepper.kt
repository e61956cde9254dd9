/*
 * Compound view whose minus and plus buttons step one index at a time through the list held by an
 * Adapter. A tap computes the neighbouring index and, only if the adapter has an item there,
 * notifies the listener and then calls setCurrentIndex. That method disables and greys out the
 * button at either end of the list and stores the index in the adapter. Taps do nothing until
 * adapter is assigned, and setCurrentIndex should be called once after assigning it, because
 * nothing else syncs the buttons with the adapter's starting index.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutFontScaleStepperBinding

class FontScaleStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true the layout becomes this view's child; the first access in init
     * triggers the inflation.
     */
    private val binding by lazy {
        LayoutFontScaleStepperBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    /**
     * Only the item count and the current index are read here, never the item values.
     */
    var adapter: Adapter<Any>? = null

    var listener: OnItemSelectedListener? = null

    /**
     * Each access builds a new span, so every label below gets its own span instance.
     */
    private val importantTextColorSpan
        get() = ForegroundColorSpan(context.getColor(R.color.tapUnderscoreTextColor))

    private val inactiveTextColorSpan
        get() = ForegroundColorSpan(
            context.getColor(R.color.unavailableUnderlineTextColor),
        )

    /**
     * Enabled labels colour only the sign, while disabled labels colour the whole text.
     */
    private val plusEnabledText =
        SpannableStringBuilder().append("Aa").append("+", importantTextColorSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    private val minusEnabledText =
        SpannableStringBuilder().append("Aa").append("-", importantTextColorSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    private val plusDisabledText =
        SpannableStringBuilder().append("Aa+", inactiveTextColorSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    private val minusDisabledText =
        SpannableStringBuilder().append("Aa-", inactiveTextColorSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    init {
        binding.fontScaleStepperMinusBtn.setOnClickListener {
            adapter?.run {
                // At index 0 this gives -1, for which getOrNull returns null, so the tap is
                // ignored.
                val toIndex = currentIndex - 1
                items.getOrNull(toIndex)?.let {
                    // The listener runs before setCurrentIndex, so adapter.currentIndex still
                    // holds the old index during the call.
                    listener?.onItemSelected(this@FontScaleStepper, toIndex)
                    setCurrentIndex(toIndex)
                }
            }
        }
        binding.fontScaleStepperPlusBtn.setOnClickListener {
            adapter?.run {
                val toIndex = currentIndex + 1
                items.getOrNull(toIndex)?.let {
                    listener?.onItemSelected(this@FontScaleStepper, toIndex)
                    setCurrentIndex(toIndex)
                }
            }
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /**
     * Wraps the lambda in an OnItemSelectedListener, replacing any listener set earlier.
     */
    fun setOnItemSelectedListener(listener: (view: View, position: Int) -> Unit) {
        setOnItemSelectedListener(
            object : OnItemSelectedListener {
                override fun onItemSelected(view: View, position: Int) {
                    listener.invoke(view, position)
                }
            },
        )
    }

    /**
     * Example with 3 items: index 0 disables minus, index 2 disables plus, and index 1 enables
     * both.
     */
    fun setCurrentIndex(index: Int) {
        if (index == 0) {
            binding.fontScaleStepperMinusBtn.run {
                isEnabled = false
                text = minusDisabledText
            }
        } else {
            binding.fontScaleStepperMinusBtn.run {
                isEnabled = true
                text = minusEnabledText
            }
        }
        val itemsCount = adapter?.items

        // With no adapter the plus button is always left enabled.
        if (adapter != null && itemsCount != null && index == itemsCount.lastIndex) {
            binding.fontScaleStepperPlusBtn.run {
                isEnabled = false
                text = plusDisabledText
            }
        } else {
            binding.fontScaleStepperPlusBtn.run {
                isEnabled = true
                text = plusEnabledText
            }
        }
        // The adapter's setter drops out-of-range indexes, although the buttons above have already
        // been updated for them.
        adapter?.currentIndex = index
    }

    class Adapter<T>(
        val items: List<T>,
        defaultSelectedIndex: Int = 0,
    ) {
        var currentIndex: Int = defaultSelectedIndex
            set(value) {
                // Negative values, values past the last index and any value on an empty list keep
                // the previous index.
                if (items.isEmpty() || value < 0 || value > items.lastIndex) return
                field = value
            }

        /**
         * Fixed at construction, so it does not follow currentIndex; an out-of-range default index
         * throws here.
         */
        val currentItem: T = items[defaultSelectedIndex]
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(view: View, position: Int)
    }
}
