/*
 * ScrollView that passes every scroll offset change to one optional listener after the base
 * handling runs. Each setOnScrollListener call replaces the previous listener, and nothing is
 * notified until a listener is set. The listener receives the new x and y offsets followed by the
 * old ones.
 */
package com.zalrarex.abceedanalytics.presentation.common.scroll

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ScrollViewWithListener @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

  private var mOnScrollChangedListener: OnScrollChangedListener? = null

  override fun onScrollChanged(
    x: Int, y: Int, oldx: Int, oldy: Int
  ) {
    super.onScrollChanged(
      x, y, oldx, oldy
    )
    mOnScrollChangedListener?.onScrollChanged(
      x, y, oldx, oldy
    )
  }

  interface OnScrollChangedListener {
    fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int)
  }

  fun setOnScrollListener(listenerOn: OnScrollChangedListener) {
    mOnScrollChangedListener = listenerOn
  }
}
