/*
 * A square label view that inflates its own layout binding into itself. `draw` sets the label
 * text, a text colour and background given as resource ids, and a size in dip. The binding is
 * created in the property initializer, which runs after whichever `super` constructor was used.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.databinding.LayoutDictSquareBinding

class DictSquareView : RelativeLayout {

    private val binding: LayoutDictSquareBinding = LayoutDictSquareBinding.inflate(
        LayoutInflater.from(getContext()), this, true
    )

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * `textColorId` is resolved through `ContextCompat`, so callers pass colour resource ids, not
     * colour values.
     */
    fun draw(text: String?, textColorId: Int, backgroundId: Int, fontSize: Float) {

        binding.textLabel.text = text
        binding.textLabel.setTextColor(ContextCompat.getColor(context, textColorId))
        binding.textLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize)
        binding.baseView.setBackgroundResource(backgroundId)
    }
}
