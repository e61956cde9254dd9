/*
 * Asks RenderConsecutiveWidgetWorker to refresh one widget from a broadcast receiver, and finishes
 * the broadcast's pending result whether or not that succeeds.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.content.BroadcastReceiver
import android.content.Context
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.enqueueWidgetRefresh(
    pending: BroadcastReceiver.PendingResult,
    context: Context,
    appWidgetId: Int
) {
    try {
        RenderConsecutiveWidgetWorker.enqueue(
            context.applicationContext,
            intArrayOf(appWidgetId),
            ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.RefreshWidget
        )
    } catch (e: Exception) {
        // The exception is logged and swallowed, so the caller never sees it, and the finally
        // block still runs.
        logError(e)
    } finally {
        pending.finishPendingResult()
    }
}
