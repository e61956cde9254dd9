/*
 * Draws one choice as a header plus body text at a given size, can make the body's words
 * selectable through SelectableLabelUtils, and exposes the body TextView for word focusing and
 * recolouring.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common.choice

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrarex.abceedanalytics.databinding.LayoutChoiceTextviewBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.focusWord

class ChoiceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated on first access of binding, so the child views exist only after the
     * first call to any public member here.
     */
    private val binding: LayoutChoiceTextviewBinding by lazy {
        LayoutChoiceTextviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun drawChoice(
        header: String,
        content: String,
        size: Float,
        listener: SelectableLabelUtils.SelectableLabelUtilsListener? = null,
        contentsStatusViewModel: ContentsStatusViewModel? = null
    ) {
        binding.headerText.text = header
        binding.contextText.text = content
        // Both texts use the same size in density-independent pixels, so the user's font scale
        // does not change them.
        binding.headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        binding.contextText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        // Selection is set up only when a listener is given; the view model is passed on as it is,
        // possibly null.
        listener?.let {
            SelectableLabelUtils.setSelectable(
                binding.contextText,
                it,
                contentsStatusViewModel,
                context
            )
        }
    }

    /**
     * 本文のテキストで単語をフォーカスする
     * @param focusedWord フォーカスする単語
     * @return フォーカスできたかどうかのBoolean
     */
    fun focusWord(focusedWord: String): Boolean {
        return binding.contextText.focusWord(focusedWord)
    }

    val textView: TextView get() {
        return binding.contextText
    }

    /**
     * テキストの色を変更する
     * @param color ヘッダーと本文に設定する色
     */
    fun setTextColor(color: Int) {
        binding.headerText.setTextColor(color)
        binding.contextText.setTextColor(color)
    }
}
