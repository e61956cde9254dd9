/*
 * Resumes a waiting continuation once a lifecycle reaches a target state, or cancels it if
 * ON_DESTROY comes first; either way the observer unregisters itself.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// 指定の状態に達したら再開し、その前に破棄されたらキャンセルする
class AwaitStateObserver(
    private val lifecycle: Lifecycle,
    private val target: Lifecycle.State,
    private val cont: CancellableContinuation<Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Checks the current state, not the event: with target RESUMED, ON_START leaves STARTED
        // and does nothing.
        val reached = lifecycle.currentState.isAtLeast(target)
        if (reached) {
            lifecycle.removeObserver(this)
            // The isActive check skips a continuation that was already cancelled or resumed.
            if (cont.isActive) {
                cont.resume(Unit)
            }
            return
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            if (cont.isActive) {
                cont.cancel(CancellationException("Destroyed before reaching $target"))
            }
        }
    }
}
