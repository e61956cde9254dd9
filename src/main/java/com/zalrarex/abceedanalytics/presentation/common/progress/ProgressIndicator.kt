/*
 * FrameLayout overlay that shows a progress layout over a translucent dark background and absorbs
 * touches while it is visible. The background is set once inflation finishes. Being clickable,
 * plus a touch listener that consumes every event, keeps input from reaching the views beneath it.
 * showProgress and hideProgress only toggle visibility, and onVisibilityChanged adds or removes
 * the touch listener to match.
 */
package com.zalrarex.abceedanalytics.presentation.common.progress

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ProgressIndicatorBinding

class ProgressIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  companion object {
    /**
     * Alpha on the 0 to 255 scale, so 76 is roughly 30% opacity.
     */
    private const val BACKGROUND_ALPHA = 76
  }

  init {
    ProgressIndicatorBinding.inflate(LayoutInflater.from(context), this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    background = ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.black_303030, null))
    background.alpha = BACKGROUND_ALPHA
    background.mutate()

    // prevent event pass through
    isClickable = true
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    when (visibility) {
      // Also called when an ancestor's visibility changes. Both GONE and INVISIBLE remove the
      // consuming listener.
      View.VISIBLE -> setOnTouchListener { _, _ -> true }
      else -> setOnTouchListener(null)
    }
  }

  fun showProgress() {
    visibility = View.VISIBLE
  }

  fun hideProgress() {
    visibility = View.GONE
  }
}
