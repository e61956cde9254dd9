/*
 * Refreshes the consecutive-record widgets after a broadcast by queuing two render jobs for the
 * given widget ids, then scheduling the next update, logging any exception and always finishing
 * the pending broadcast.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.content.BroadcastReceiver
import android.content.Context
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.updateConsecutiveRecordWidgets(
    pendingResult: BroadcastReceiver.PendingResult,
    context: Context,
    widgetIds: IntArray
) {
    try {
        // Exceptions are logged here, not rethrown, so the caller's coroutine scope sees no
        // failure.
        try {
            RenderConsecutiveWidgetWorker.enqueue(
                context.applicationContext,
                widgetIds,
                ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.RefreshWidget,
            )
            RenderConsecutiveWidgetWorker.enqueue(
                context.applicationContext,
                widgetIds,
                ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.UpdateIds,
            )
            // Runs only if both enqueue calls succeeded; if either throws, the next update is not
            // scheduled.
            ConsecutiveRecordWidgetProvider.WorkerRegisterUtil.enqueueNextWidgetUpdate(context.applicationContext)
        } catch (ex: Exception) {
            logError(ex)
        }
    } finally {
        // The pending broadcast must be finished even if the coroutine was cancelled.
        withContext(NonCancellable) {
            pendingResult.finish()
        }
    }
}
