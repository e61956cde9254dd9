/*
 * A choice tile whose text and modaled state are pushed straight into the inflated layout by
 * property setters. textViewWidth gives a pixel width estimate for laying the tile out.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutDictationChoiceBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils

class DictationChoiceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)  {

    private val binding = LayoutDictationChoiceBinding.inflate(LayoutInflater.from(context), this, true)


    var text: String = ""
        set(value) {
            field = value
            binding.choiceTextView.text = value
        }

    /**
     * When true, the frame turns focusYellow and the text is hidden but still takes space, because
     * INVISIBLE keeps the tile's size unlike GONE.
     */
    var isModaled: Boolean = false
        set(value){
            field = value
            if (value) {
                binding.characterFrame.setBackgroundColor(ContextCompat.getColor(context, R.color.focusYellow))
                binding.choiceTextView.visibility = View.INVISIBLE
            } else {
                binding.characterFrame.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryWhite))
                binding.choiceTextView.visibility = View.VISIBLE
            }
        }

    /**
     * Returns the pixel width of the text's bounding box under the TextView's own paint, plus 16dp
     * of room. It reflects the current text, so set text first.
     */
    val textViewWidth: Int get() {
        val bounds = Rect()
        val paint: Paint = binding.choiceTextView.paint
        paint.getTextBounds(binding.choiceTextView.text as String, 0,
                binding.choiceTextView.text.length, bounds)

        return bounds.width() + CommonUtils.convertDipToPix(16)
    }
}
