/*
 * A text view styled as one keyboard key, with centered 20sp text and a key background. Touches
 * swap in the pressed background on down and restore it on up or cancel. setPressable locks a
 * disabled key in the pressed look with clicks and focus off. pressed() flashes the pressed look
 * without a touch, and isPressable, the only state, decides which background the flash ends on.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R

class WritingKeyCap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var isPressable = true

    init {
        this.setBackgroundResource(R.drawable.background_key_cap)
        this.setTextColor(ContextCompat.getColor(context, R.color.appCommonTextColor))
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        this.gravity = Gravity.CENTER
        this.isClickable = true
        this.isFocusable = true
    }

    /**
     * Returning the superclass result keeps normal click handling, so click listeners still fire
     * after the background swap.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                this.setBackgroundResource(R.drawable.bg_keycap_pressed)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                this.setBackgroundResource(R.drawable.bg_keycap)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * A disabled key keeps the pressed background, so it looks held down rather than hidden.
     */
    fun setPressable(isPressable: Boolean) {
        this.isPressable = isPressable
        if (isPressable) {
            this.isClickable = true
            this.isFocusable = true
            this.setBackgroundResource(R.drawable.bg_keycap)
        } else {
            this.isClickable = false
            this.isFocusable = false
            this.setBackgroundResource(R.drawable.bg_keycap_pressed)
        }
    }

    fun isPressable() = isPressable

    fun setKeyLabel(keyLabel: String) {
        this.text = keyLabel
    }

    fun pressed() {
        // A 200 ms animation with no property change serves as a timer. It shows the pressed
        // background at start and the key's resting background at end.
        this
            .animate()
            .setDuration(200)
            .withStartAction {
                this.setBackgroundResource(R.drawable.bg_keycap_pressed)
            }
            .withEndAction {
                // The flag is read when the animation ends, so a setPressable(false) during the
                // 200 ms leaves the key in its disabled look instead of reverting it.
                this.setBackgroundResource(if (isPressable) R.drawable.bg_keycap else R.drawable.bg_keycap_pressed)
            }
            .start()
    }
}
