/*
 * Keeps at most one suspend action and runs it in the given scope on the main dispatcher only
 * between onResume and onPause. A pause cancels the running job but keeps the action, so the next
 * resume restarts it from the beginning.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConversationResumeGatedRunner(
    private val scope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    private var isResumed = false
    private var pendingAction: (suspend () -> Unit)? = null
    private var job: Job? = null

    fun onResume() {
        isResumed = true
        pendingAction?.let(::launchPending)
    }

    fun onPause() {
        isResumed = false
        job?.cancel()
    }

    fun schedule(action: suspend () -> Unit) {
        job?.cancel()
        pendingAction = action
        if (isResumed) {
            launchPending(action)
        }
    }

    fun clear() {
        job?.cancel()
        pendingAction = null
    }

    private fun launchPending(action: suspend () -> Unit) {
        job = scope.launch(mainDispatcher) {
            action()
            // Reached only when the action completes without cancellation, so a cancelled run
            // stays pending.
            pendingAction = null
        }
    }
}
