/*
 * Reports when a fragment with the watched tag is popped from the manager's back stack, and passes
 * the listener itself to the callback so the caller can unregister it. The caller registers it
 * with the manager, and a supplied Lifecycle removes it again on destroy.
 */
package com.zalrarex.abceedanalytics.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 指定したタグの fragment がバックスタックから Pop されたタイミングを通知するリスナー
 */
class BackStackPoppedListener(
    private val fm: FragmentManager,
    private val watchTag: String,
    lifecycle: Lifecycle? = null,
    private val onBackStackPopped: (BackStackPoppedListener) -> Unit
) : FragmentManager.OnBackStackChangedListener {

    init {
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fm.removeOnBackStackChangedListener(this@BackStackPoppedListener)
            }
        })
    }

    override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
        // Only pop commits count; commits that add or replace the tagged fragment are ignored.
        if (pop && fragment.tag == watchTag) {
            onBackStackPopped(this)
        }
    }

    override fun onBackStackChanged() = Unit
}
