/*
 * On the first layout pass with a non-zero size, this listener saves the description's full height
 * in the holder, then collapses the view to zero height and hides it.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.view.View
import android.view.ViewTreeObserver

class DescriptionMeasureListener(
    private val view: View,
    private val holder: MovieScenePlayerFragment.MovieScenePhraseListAdapter.DescriptionHeaderViewHolder,
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Passes that report a zero width or height are skipped, and the listener stays attached
        // until a measured pass arrives.
        if (this.view.measuredWidth > 0 && this.view.measuredHeight > 0) {
            // It removes itself first, so the height is captured only once.
            this.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            holder.descriptionHeight = this.view.height
            holder.binding.movieScenePlayerDescription.layoutParams.height = 0
            holder.binding.movieScenePlayerDescription.requestLayout()
            holder.binding.movieScenePlayerDescription.visibility = View.GONE
        }
    }
}
