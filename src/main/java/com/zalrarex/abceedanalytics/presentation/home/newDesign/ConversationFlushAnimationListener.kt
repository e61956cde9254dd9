/*
 * When the flush animation ends, clears the conversation button's background and then runs the
 * finished callback; start and repeat events are ignored.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.view.animation.Animation

class ConversationFlushAnimationListener(
    private val holder: HomeFragmentAdapter.ConversationViewHolder,
    private val finished: () -> Unit,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        holder.binding.homeListConversationFullBtn.background = null
        finished()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
