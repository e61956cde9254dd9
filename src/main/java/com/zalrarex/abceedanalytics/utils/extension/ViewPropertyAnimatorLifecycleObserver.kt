/*
 * Ties a view animator to a lifecycle: the animation is cancelled on every pause, and on destroy
 * the observer unregisters itself and drops its animator reference.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.view.ViewPropertyAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewPropertyAnimatorLifecycleObserver(animator: ViewPropertyAnimator?) : DefaultLifecycleObserver {

    private var animator: ViewPropertyAnimator? = animator

    override fun onPause(owner: LifecycleOwner) {
        this.animator?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        this.animator = null
    }
}
