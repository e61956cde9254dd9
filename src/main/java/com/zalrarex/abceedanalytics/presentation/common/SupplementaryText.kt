/*
 * A relative layout that inflates a single label and exposes its text as a plain string through
 * getText and setText.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutSupplementaryTextBinding

class SupplementaryText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Public, so callers can reach the label and other bound views directly.
    val binding = LayoutSupplementaryTextBinding.inflate(LayoutInflater.from(context), this, true)

    fun getText(): String {
        return binding.label.text.toString()
    }

    fun setText(value: String) {
        binding.label.text = value
    }
}
