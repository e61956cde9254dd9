package com.zalrarex.abceedanalytics.presentation.widget

import android.content.BroadcastReceiver
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Call once per PendingResult, since a second finish() throws IllegalStateException.
 */
internal suspend fun BroadcastReceiver.PendingResult.finishPendingResult() {
    // Runs even if the calling coroutine was cancelled, so the broadcast is always finished
    withContext(NonCancellable) {
        finish()
    }
}
