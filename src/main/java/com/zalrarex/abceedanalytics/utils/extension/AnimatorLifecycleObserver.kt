/*
 * Cancels the bound animator on every pause; on destroy it unregisters itself and drops the
 * animator reference, so later callbacks do nothing.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.animation.Animator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class AnimatorLifecycleObserver(
    animator: Animator,
) : DefaultLifecycleObserver {

    private var animator: Animator? = animator

    override fun onPause(owner: LifecycleOwner) {
        animator?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        animator = null
    }
}
