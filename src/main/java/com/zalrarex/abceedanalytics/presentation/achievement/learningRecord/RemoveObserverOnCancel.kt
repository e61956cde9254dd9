/*
 * Takes a Throwable so it fits a cancellation handler, ignores it, and unregisters the
 * AwaitStateObserver from the lifecycle.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.lifecycle.Lifecycle

// 待機がキャンセルされたらオブザーバーを解除する
internal class RemoveObserverOnCancel(
    private val lifecycle: Lifecycle,
    private val observer: AwaitStateObserver,
) : (Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") e: Throwable) {
        lifecycle.removeObserver(observer)
    }
}
