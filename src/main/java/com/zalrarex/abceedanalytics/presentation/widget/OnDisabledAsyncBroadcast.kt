/*
 * Removes the widget's scheduled update worker when the widget is disabled, as a suspend step for
 * a broadcast held open by a pending result; errors are logged and the result is always finished.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.content.BroadcastReceiver
import android.content.Context
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.onDisabledAsyncBroadcast(pending: BroadcastReceiver.PendingResult, context: Context) {
    try {
        val appCtx = context.applicationContext
        ConsecutiveRecordWidgetProvider.WorkerRegisterUtil.removeWorkerIfNotNeeded(appCtx)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, rather than being swallowed and
        // logged by the general catch below.
        throw e
    } catch (e: Exception) {
        logError(e)
    } finally {
        // Always finish the pending broadcast result, even when cancelled
        withContext(NonCancellable) { pending.finish() }
    }
}
