/*
 * Header bar for a reading screen with a close button, a text-display toggle and font-size minus
 * and plus buttons. Each click first updates the view's own state (mIsShowText or mFontIndex),
 * redraws the affected controls and then reports the new value to the registered Listener, if any.
 * The font buttons move only within 0..mMaxFontIndex, and the max starts at 0, so setFontIndex
 * must supply the range before plus can advance. The font buttons are visible only while the text
 * toggle is on.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutReadingHeaderBinding

import androidx.core.content.ContextCompat

class ReadingHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Callbacks for the header's controls; each one receives the value the view has already stored
     * after the click.
     */
    interface Listener {
        fun onClickClose()
        fun onClickShowText(isShowText: Boolean)
        fun onChangeFontSize(index: Int)
    }

    /**
     * Drives the toggle's colors and whether the font buttons are shown; it is changed only
     * through setShowText.
     */
    private var mIsShowText: Boolean = false

    /**
     * The click handlers keep this within 0..mMaxFontIndex.
     */
    private var mFontIndex = 0
    private var mMaxFontIndex = 0

    private var mListener: Listener? = null

    private val binding =
        LayoutReadingHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.closeFrame.setOnClickListener {
            mListener?.onClickClose()
        }
        binding.showTextFrame.setOnClickListener {
            // The state is flipped before notifying, so the listener gets the new value: false
            // becomes true and onClickShowText(true) is sent.
            setShowText(!mIsShowText)
            mListener?.onClickShowText(mIsShowText)
        }

        binding.tvFontMinus.setOnClickListener {
            // At index 0 the click is ignored, with no callback and no redraw.
            if (mFontIndex > 0) {
                mFontIndex -= 1

                mListener?.onChangeFontSize(mFontIndex)
                drawFontButton()
            }
        }
        binding.tvFontPlus.setOnClickListener {
            // At the max the click is ignored; with the default max of 0 this happens until
            // setFontIndex is called.
            if (mFontIndex < mMaxFontIndex) {
                mFontIndex += 1

                mListener?.onChangeFontSize(mFontIndex)
                drawFontButton()
            }
        }


        // The span runs from index 2 to the end, so only the trailing "-" of "Aa-" is white and
        // "Aa" keeps the TextView's own color.
        binding.tvFontMinus.text = SpannableStringBuilder().apply {
            append("Aa-")
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                2,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvFontPlus.text = SpannableStringBuilder().apply {
            append("Aa+")
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                2,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun drawFontButton() {
        // Dims the button that can go no further: at the max plus gets alpha 0.3, and at 0 minus
        // does. The max branch is checked first, so when the max is 0 the plus button is the one
        // dimmed.
        when (mFontIndex) {
            mMaxFontIndex -> {
                binding.tvFontPlus.alpha = 0.3f
                binding.tvFontMinus.alpha = 1.0f
            }
            0 -> {
                binding.tvFontPlus.alpha = 1.0f
                binding.tvFontMinus.alpha = 0.3f
            }
            else -> {
                binding.tvFontPlus.alpha = 1.0f
                binding.tvFontMinus.alpha = 1.0f
            }
        }
    }

    private fun setShowText(isShowText: Boolean) {
        mIsShowText = isShowText
        // The font buttons are shown only while text display is on.
        if (mIsShowText) {
            binding.tvShowText.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvShowText.setBackgroundResource(R.drawable.filledbutton_accent)

            binding.fontMinusFrame.visibility = View.VISIBLE
            binding.fontPlusFrame.visibility = View.VISIBLE
        } else {
            binding.tvShowText.setTextColor(ContextCompat.getColor(context, R.color.blue4))
            binding.tvShowText.setBackgroundResource(R.drawable.filledbutton_bluegray)

            binding.fontMinusFrame.visibility = View.GONE
            binding.fontPlusFrame.visibility = View.GONE
        }
    }

    /**
     * Hides the text page base button.
     */
    fun hideTextBaseView() {
        binding.showTextFrame.visibility = View.GONE
    }

    /**
     * Makes the toggle visible and applies the given state without calling the listener.
     */
    fun showTextBaseView(isShowText: Boolean) {
        binding.showTextFrame.visibility = View.VISIBLE
        setShowText(isShowText)
    }

    fun setListener(listener: Listener?) {
        mListener = listener
    }

    /**
     * Stores both values and refreshes the button alpha; for example (2, 4) leaves both buttons
     * fully opaque.
     */
    fun setFontIndex(fontIndex: Int, maxFontIndex: Int) {
        mFontIndex = fontIndex
        mMaxFontIndex = maxFontIndex

        drawFontButton()
    }
}
