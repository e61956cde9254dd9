/*
 * Once an animation ends, this listener leaves the header row's description toggle unchecked and
 * upright.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView

class CollapseToggleEndListener(private val holder: RecyclerView.ViewHolder) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * The holder is cast without a check, so attaching this listener to any other ViewHolder type
     * throws ClassCastException.
     */
    override fun onAnimationEnd(animation: Animator) {
        (holder as MovieScenePlayerFragment.MovieScenePhraseListAdapter.DescriptionHeaderViewHolder).binding.movieScenePlayerDescriptionToggle.isChecked =
            false
        // Rotation returns to 0 after the check state changes, so an icon rotated during the
        // animation rests square.
        holder.binding.movieScenePlayerDescriptionToggle.rotation = 0f

    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
