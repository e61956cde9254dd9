/*
 * A ScrollView that reports the opposite of its own touch handling result, with overscroll effects
 * turned off and no arrow-key scroll distance.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

class PassingTouchScrollView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ScrollView(context, attrs, defStyle) {

    // Inverts the handled result so touches pass on to the views behind.
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return super.onTouchEvent(ev).not()
    }

    override fun getOverScrollMode(): Int {
        return View.OVER_SCROLL_NEVER
    }

    /**
     * Zero means arrow-key scrolling moves nothing.
     */
    override fun getMaxScrollAmount(): Int {
        return 0
    }
}
