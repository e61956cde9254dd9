/*
 * Handles a widget-options-changed broadcast in a coroutine by asking
 * RenderConsecutiveWidgetWorker to enqueue a RefreshWidget render for just the one changed widget
 * id. Any ordinary failure is logged rather than thrown, and the broadcast's PendingResult is
 * finished last, whatever the outcome.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.content.BroadcastReceiver
import android.content.Context
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.onAppWidgetOptionsChangedAsyncBroadcast(
    pending: BroadcastReceiver.PendingResult,
    context: Context,
    appWidgetId: Int
) {
    try {
        try {
            RenderConsecutiveWidgetWorker.enqueue(
                context.applicationContext,
                intArrayOf(appWidgetId),
                ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.RefreshWidget
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged as an
            // error.
            throw e
        } catch (e: Exception) {
            logError(e)
        }
    } finally {
        // Always close the PendingResult, even if the coroutine is cancelled or throws.
        withContext(NonCancellable) { pending.finish() }
    }
}
