/*
 * Header bar for a dictation study screen, built by inflating a fixed layout into this
 * RelativeLayout and then adjusted by callers through small setters. Callers reach the close and
 * sound frames directly to attach their own click handling. The other methods only change
 * visibility, the sound icon image or the colours of the show-text label. No state is kept apart
 * from the binding, so each setter simply overwrites what the previous call left.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutDictationStudyHeaderBinding

class DictationStudyHeaderView : RelativeLayout {
    private val binding: LayoutDictationStudyHeaderBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both inflating constructors attach the layout to this view at once, so the binding and every
     * getter below work as soon as construction ends; the shorter constructors delegate here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutDictationStudyHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = LayoutDictationStudyHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    val closeFrame: View
        get() {
            return binding.closeFrame
        }

    val soundFrame: View
        get() {
            return binding.soundFrame
        }

    fun showTextBaseView() {
        binding.showTextFrame.visibility = View.VISIBLE
    }

    fun hideKeyboardMode() {
        binding.switchKeyboardFrame.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the icon's space, unlike the GONE used in hideKeyboardMode, so neighbouring
     * header items do not shift when the icon is hidden.
     */
    fun hideSoundIcon() {
        binding.soundFrame.visibility = View.INVISIBLE
    }

    fun showSoundIcon() {
        binding.soundFrame.visibility = View.VISIBLE
    }

    fun setIsPlayable(isPlayable: Boolean) {
        binding.soundImage.setImageResource(when (isPlayable) {
            true -> R.drawable.sound_play
            false -> R.drawable.sound_pause
        })
    }

    fun setIsShowText(isShowText: Boolean) {
        when (isShowText) {
            true -> {
                binding.tvShowText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvShowText.setBackgroundResource(R.drawable.bg_black_radius_10)
            }
            false -> {
                binding.tvShowText.setTextColor(ContextCompat.getColor(context, R.color.sound_menu_primary))
                binding.tvShowText.setBackgroundResource(R.drawable.bg_white_radius_10)
            }
        }
    }
}
