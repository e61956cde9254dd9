package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.lifecycle.Lifecycle

/**
 * awaitStateAtLeast 用の `invokeOnCancellation` ハンドラ。
 *
 * 待機が終了した時点で [observer] を [lifecycle] から取り外す。
 */
class AwaitStateAtLeastDisposer(
    private val lifecycle: Lifecycle,
    private val observer: AwaitStateAtLeastObserver,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so the observer is detached however the wait ended.
     */
    override fun invoke(cause: Throwable?) {
        lifecycle.removeObserver(observer)
    }
}
