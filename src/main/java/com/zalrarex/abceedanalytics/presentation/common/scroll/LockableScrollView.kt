/*
 * ScrollView whose scrolling can be switched off through isScrollLocked. While it is locked, it
 * never intercepts touches from its children and rejects the initial down event, so no drag can
 * start. All other actions still pass to the normal ScrollView handling.
 */
package com.zalrarex.abceedanalytics.presentation.common.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

  var isScrollLocked = false

  override fun onInterceptTouchEvent(ev: MotionEvent?) = !isScrollLocked && super.onInterceptTouchEvent(ev)

  override fun onTouchEvent(ev: MotionEvent?) = when (ev?.action) {
    MotionEvent.ACTION_DOWN -> !isScrollLocked && super.onTouchEvent(ev)
    else -> super.onTouchEvent(ev)
  }
}
