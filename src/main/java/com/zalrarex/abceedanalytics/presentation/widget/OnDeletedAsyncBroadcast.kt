/*
 * Handles a widget-deleted broadcast in a coroutine by letting the provider's WorkerRegisterUtil
 * decide whether its worker should be removed. Ordinary failures are only logged, and the
 * PendingResult is finished afterwards in every case.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.content.BroadcastReceiver
import android.content.Context
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.onDeletedAsyncBroadcast(
    pending: BroadcastReceiver.PendingResult,
    context: Context
) {
    try {
        try {
            ConsecutiveRecordWidgetProvider.WorkerRegisterUtil.removeWorkerIfNotNeeded(context.applicationContext)
        } catch (e: CancellationException) {
            // Cancellation is passed on, not swallowed, and the finally block still runs.
            throw e
        } catch (e: Exception) {
            logError(e)
        }
    } finally {
        // Always close the PendingResult, even if the coroutine is cancelled or throws.
        withContext(NonCancellable) { pending.finish() }
    }
}
