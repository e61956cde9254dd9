/*
 * Schedules the next widget update when the widget is enabled, as a suspend step for a broadcast
 * held open by a pending result; errors are logged, and the result is always finished.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.content.BroadcastReceiver
import android.content.Context
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.onEnabledAsyncBroadcast(pending: BroadcastReceiver.PendingResult, context: Context) {
    try {
        // The application context is passed because the receiver's context is only meant for the
        // length of the broadcast.
        val appCtx = context.applicationContext
        ConsecutiveRecordWidgetProvider.WorkerRegisterUtil.enqueueNextWidgetUpdate(appCtx)
    } catch (e: CancellationException) {
        // Rethrown before the Exception catch, which would otherwise log cancellation as a
        // failure.
        throw e
    } catch (e: Exception) {
        logError(e)
    } finally {
        // Always finish the pending broadcast result, even when cancelled
        withContext(NonCancellable) { pending.finish() }
    }
}
