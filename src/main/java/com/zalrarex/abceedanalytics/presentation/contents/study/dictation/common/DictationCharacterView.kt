/*
 * One cell of a dictation answer. It holds its character and its position indices, shows or hides
 * the character, and draws a stroke frame colored textBlue when focused and secondaryRed
 * otherwise. The frame's insets and padding read the start and end flags from initView, so
 * initView must run before focusBorder or unFocusBorder. flashingEffect briefly animates the text
 * color, and optionally the border view's background, to a second color and back.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutDictationCharacterBinding

class DictationCharacterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutDictationCharacterBinding.inflate(LayoutInflater.from(context), this, true)
    var character: Char = ' '
    private var dictationIndex = 0
    private var wordIndex = 0
    private var characterIndex = 0
    private var mIsStart = false
    private var mIsEnd = false
    private var mFocused = false
    private var mShowText = false

    /**
     * Ordered as sentence index, word index, character index.
     */
    val indexInfo: Triple<Int, Int, Int> get() {
        return Triple(dictationIndex,wordIndex,characterIndex)
    }

    fun initView(isStart: Boolean, isEnd: Boolean) {
        mIsStart = isStart
        mIsEnd = isEnd
    }

    fun setInfo(dictationIndex: Int, wordIndex: Int, characterIndex: Int, character: Char) {
        this.dictationIndex = dictationIndex
        this.wordIndex = wordIndex
        this.characterIndex = characterIndex
        this.character = character
    }

    fun drawCharacter() {
        mShowText = true
        binding.characterView.text = character.toString()
    }

    fun removeCharacter() {
        mShowText = false
        binding.characterView.text = null
    }

    fun focusBorder(keyboardMode: Boolean) {
        mFocused = true
        // borderView is hidden in both focus states; focus is shown only by the frame drawable.
        binding.borderView.visibility = View.GONE
        setFrame(keyboardMode, R.color.textBlue)
    }

    fun unFocusBorder(keyboardMode: Boolean) {
        mFocused = false
        binding.borderView.visibility = View.GONE
        setFrame(keyboardMode, R.color.secondaryRed)
    }

    /**
     * A 3px stroke is inset by -3 on a side, which pushes that edge out of bounds and hides it.
     * The bottom edge always shows. Keyboard mode therefore draws an underline per cell. Otherwise
     * the top also shows, the left shows only on a word's first cell and the right only on its
     * last, so each word gets one joined box.
     */
    private fun setFrame(keyboardMode: Boolean, colorId: Int){
        val drawable = GradientDrawable()
        drawable.setStroke(3, ContextCompat.getColor(context, colorId))
        val drawableBack = LayerDrawable(arrayOf<Drawable>(drawable))
        var left = -3
        var top = -3
        var right = -3
        var bottom = 0

        if (keyboardMode) {
            // Copies characterView's layout params and adds 10px top and left margins before
            // giving them to the frame.
            val lp = RelativeLayout.LayoutParams(binding.characterView.layoutParams)
            lp.setMargins(10,10,0,0)
            binding.characterFrame.layoutParams = lp
        } else {
            top = 0
            if (mIsStart) {
                left = 0
                binding.characterView.setPadding(20, 0, 0,0)
            }
            if (mIsEnd) {
                right = 0
                binding.characterView.setPadding(0, 0, 20,0)
            }
        }
        drawableBack.setLayerInset(0,left,top,right,bottom)
        binding.characterFrame.background = drawableBack
    }

    /**
     * The text color goes from textGray to textBase. When needBorderFocus is set, borderView's
     * background also goes from secondaryRed to primaryBlue.
     */
    fun flashingEffect(needBorderFocus: Boolean, withDuration: Long) {
        val txtV = binding.characterView
        animateColor(txtV, "textColor", ContextCompat.getColor(context, R.color.textGray),
                ContextCompat.getColor(context, R.color.textBase), withDuration)
        if (needBorderFocus) {
            val v = binding.borderView
            animateColor(v, "backgroundColor", ContextCompat.getColor(context, R.color.secondaryRed),
                    ContextCompat.getColor(context, R.color.primaryBlue), withDuration)
        }
    }

    private fun animateColor(view: View, property: String, colorFrom: Int, colorTo: Int, withDuration: Long) {
        // ObjectAnimator finds the setter from the property name, such as setTextColor, and
        // ArgbEvaluator blends the colors channel by channel rather than as one integer.
        val colorAnimation = ObjectAnimator.ofInt(view, property, colorFrom, colorTo)
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.duration = withDuration
        // One reverse repeat makes the run last twice withDuration and end on colorFrom.
        colorAnimation.repeatCount = 1
        colorAnimation.repeatMode = ObjectAnimator.REVERSE
        colorAnimation.start()
    }
}
