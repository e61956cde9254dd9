/*
 * Lays out sort choices as wrapping chips in a flex container. setup rebuilds all chips from a
 * list of WritingSortChoice values. Tapping an enabled chip reports its label to the listener, and
 * disabled chips get the inactive look instead.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.databinding.LayoutWritingSortChoicesViewBinding
import com.google.android.flexbox.FlexboxLayout

class WritingSortChoicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    var listener: Listener? = null

    private val binding = LayoutWritingSortChoicesViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun makeButton(label: String, enabled: Boolean, count: Int): WritingSortChoiceTextView {
        return WritingSortChoiceTextView(context).apply {
            text = label
            this.count = count
            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Disabled chips get no click listener, so tapping them reports nothing.
            if (enabled) {
                setOnClickListener {
                    // Only the label is reported, so the listener cannot tell apart choices that
                    // share a label.
                    this@WritingSortChoicesView.listener?.onClickSortChoice(label)
                }
            } else {
                inactivate()
            }
        }
    }

    fun setup(sortChoices: List<WritingSortChoice>) {
        // Clearing first makes repeated calls replace the chips instead of adding to them.
        binding.choicesContainer.removeAllViews()
        sortChoices.map { makeButton(it.label, it.enabled, it.count) }
            .forEach { binding.choicesContainer.addView(it) }
    }

    /**
     * enabled is read once, when setup runs, so changing it afterwards does not update a chip that
     * is already shown.
     */
    data class WritingSortChoice(
        val label: String,
        /**
         * 有効かどうか。
         */
        var enabled: Boolean,
        val count: Int
    )

    interface Listener {
        fun onClickSortChoice(label: String)
    }
}
