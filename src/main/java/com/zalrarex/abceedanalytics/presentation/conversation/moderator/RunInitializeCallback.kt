/*
 * Invokes the suspending callback once, suspending the caller until it completes.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

private suspend fun runInitializeCallback(callback: (suspend () -> Unit)) {
    callback()
}
