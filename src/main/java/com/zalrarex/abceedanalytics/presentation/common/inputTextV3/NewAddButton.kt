/*
 * Inflates its layout into itself from each constructor and exposes setText to change the button's
 * caption.
 */
package com.zalrarex.abceedanalytics.presentation.common.inputTextV3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutNewAddButtonBinding

class NewAddButton : RelativeLayout {

    val binding: LayoutNewAddButtonBinding

    /**
     * The one- and two-argument constructors chain down to the three-argument one, which assigns
     * binding. The four-argument constructor calls super directly, so it must assign binding
     * itself.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutNewAddButtonBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        binding = LayoutNewAddButtonBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    fun setText(text: String) {
        binding.addNewMeaningText.text = text
    }
}
