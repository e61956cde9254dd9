/*
 * Runs after a consecutive-record widget broadcast: it queues two render jobs for the given widget
 * IDs, refresh first and then ID update, schedules the next widget update, and finishes the
 * pending broadcast result whether that work succeeds, fails or is cancelled.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.content.BroadcastReceiver
import android.content.Context

import com.zalrarex.abceedanalytics.utils.extension.logError

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * 連続記録系ウィジェットのブロードキャスト受信後処理（[ConsecutiveRecordWidgetProvider]）。
 */
internal suspend fun CoroutineScope.refreshConsecutiveWidgets(
    pending: BroadcastReceiver.PendingResult,
    context: Context,
    appWidgetIds: IntArray
) {
    try {
        try {
            // The application context is passed so the queued work does not hold on to the
            // receiver's short-lived context.
            RenderConsecutiveWidgetWorker.enqueue(
                context.applicationContext,
                appWidgetIds,
                ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.RefreshWidget
            )
            RenderConsecutiveWidgetWorker.enqueue(
                context.applicationContext,
                appWidgetIds,
                ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.UpdateIds
            )
            ConsecutiveRecordWidgetProvider.WorkerRegisterUtil.enqueueNextWidgetUpdate(context.applicationContext)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError(e)
        }
    } finally {
        // The broadcast must be finished even if the coroutine was cancelled
        withContext(NonCancellable) {
            pending.finish()
        }
    }
}
