/*
 * A RelativeLayout that inflates the words-per-minute layout into itself and shows a value set by
 * the caller.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutWpmBinding

class WpmView : RelativeLayout {

    /**
     * Attached to this view; the initializer runs after whichever constructor's super call.
     */
    private val binding: LayoutWpmBinding =
        LayoutWpmBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context?): super(context)

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Displays the string exactly as given.
     */
    fun setWpm(wpm: String) {
        binding.wpmNumberLbl.text = wpm
    }
}
