/*
 * Calls the provider's WorkerRegisterUtil check, which may remove the worker, and then finishes
 * the broadcast's pending result in every case.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.content.BroadcastReceiver
import android.content.Context
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.removeWorkerIfUnneeded(
    pending: BroadcastReceiver.PendingResult,
    context: Context
) {
    try {
        ConsecutiveRecordWidgetProvider.WorkerRegisterUtil.removeWorkerIfNotNeeded(context.applicationContext)
    } catch (e: Exception) {
        // The exception is logged and not rethrown, so the caller's coroutine carries on.
        logError(e)
    } finally {
        pending.finishPendingResult()
    }
}
