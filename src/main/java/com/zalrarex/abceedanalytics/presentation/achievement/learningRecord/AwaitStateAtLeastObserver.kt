/*
 * Lets a suspended coroutine wait until a Lifecycle reaches a target state. The observer resumes
 * the continuation once that state is reached, or cancels it on ON_DESTROY, and removes itself in
 * both cases.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume

/**
 * [lifecycle] の状態到達を待つためのオブザーバー。
 *
 * [target] 状態以上に到達したら [Lifecycle.removeObserver] を呼びつつ [cont] を再開し、
 * [Lifecycle.Event.ON_DESTROY] を観測した時点でまだ未達であれば
 * [java.util.concurrent.CancellationException] で [cont] をキャンセルする。
 */
class AwaitStateAtLeastObserver(
    private val lifecycle: Lifecycle,
    private val target: Lifecycle.State,
    private val cont: kotlinx.coroutines.CancellableContinuation<Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when {
            // The state is checked before the event, so any event that leaves the lifecycle at or
            // above target resumes, even ON_DESTROY when target is DESTROYED.
            lifecycle.currentState.isAtLeast(target) -> {
                lifecycle.removeObserver(this)
                // The isActive check stops a continuation that is already resumed or cancelled
                // from being resumed again.
                if (cont.isActive) cont.resume(Unit)
            }
            event == Lifecycle.Event.ON_DESTROY -> {
                lifecycle.removeObserver(this)
                if (cont.isActive) cont.cancel(
                    java.util.concurrent.CancellationException(
                        "Destroyed before reaching $target"
                    )
                )
            }
        }
    }
}
