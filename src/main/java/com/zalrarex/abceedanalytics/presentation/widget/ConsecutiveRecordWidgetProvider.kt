/*
 * Keeps a home-screen widget refreshed by passing widget lifecycle broadcasts to background
 * coroutines that either enqueue rendering work or manage one scheduled update job. That job is a
 * unique WorkManager request. It waits until the next local midnight or 18:00, broadcasts an
 * update for every placed widget, and then schedules itself again, so the chain runs while any
 * widget exists. Enabling the widget starts the chain, and deleting or disabling it cancels the
 * job once no widget ids remain.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.concurrent.futures.await
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementSyncUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase
import com.zalrarex.abceedanalytics.utils.WorkManagerUtils
import com.zalrarex.abceedanalytics.utils.extension.logError

import dagger.hilt.android.AndroidEntryPoint

import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ConsecutiveRecordWidgetProvider : Hilt_ConsecutiveRecordWidgetProvider() {
    /**
     * Passed to the render worker as the reason for a render; every enqueue call in this provider
     * passes RefreshWidget.
     */
    enum class ConsecutiveRecordWidgetIntent {
        RefreshWidget,
        UpdateIds,
    }

    companion object {
        /**
         * Serves as both the unique work name and the tag, so scheduling with REPLACE and
         * cancelling both depend on this one string.
         */
        private const val WORKER_NAME = "abceed_widget_worker"
    }

    @Inject
    lateinit var achievementUseCase: AchievementSyncUseCase

    @Inject
    lateinit var learningRecordPrefUseCase: LearningRecordPrefUseCase

    @Inject
    lateinit var actionLogUseCase: ActionLogUseCase

    @Inject
    lateinit var widgetUseCase: AppWidgetUseCase

    // Runs the block in the background and finishes the pending broadcast afterwards
    private fun asyncBroadcast(block: suspend () -> Unit) {
        // goAsync keeps the broadcast pending after the callback returns, so finish must run on
        // every path or the system eventually treats the receiver as stuck.
        val receiverResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than logged so coroutine cancellation still
                // propagates normally.
                throw e
            } catch (e: Exception) {
                logError(e)
            } finally {
                // NonCancellable lets finish run even when the coroutine was cancelled.
                withContext(NonCancellable) {
                    receiverResult.finish()
                }
            }
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Only the widget whose options changed is re-rendered.
        asyncBroadcast { RenderConsecutiveWidgetWorker.enqueue(context.applicationContext, intArrayOf(appWidgetId), ConsecutiveRecordWidgetIntent.RefreshWidget) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // onDeleted can fire while other instances remain, so the job is cancelled only if the id
        // check finds none left.
        asyncBroadcast { WorkerRegisterUtil.removeWorkerIfNotNeeded(context) }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        asyncBroadcast { WorkerRegisterUtil.removeWorkerIfNotNeeded(context) }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Starts the update chain when the first instance is placed.
        asyncBroadcast { WorkerRegisterUtil.enqueueNextWidgetUpdate(context) }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        asyncBroadcast {
            // Each id gets its own launched job, and joining them all keeps the broadcast pending
            // until every enqueue has been issued.
            appWidgetIds.map { id -> CoroutineScope(Dispatchers.IO).launch { RenderConsecutiveWidgetWorker.enqueue(context.applicationContext, intArrayOf(id), ConsecutiveRecordWidgetIntent.RefreshWidget) } }.forEach { it.join() }
        }
    }

    class WidgetUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            val manager = AppWidgetManager.getInstance(applicationContext)
            val ids =
                manager.getAppWidgetIds(ComponentName(applicationContext, ConsecutiveRecordWidgetProvider::class.java))
            // With no widgets placed, the worker succeeds without rescheduling, which ends the
            // chain.
            if (ids.isEmpty()) {
                return Result.success()
            }
            val updateIntent =
                Intent(applicationContext, ConsecutiveRecordWidgetProvider::class.java).apply {
                    // Broadcasting ACTION_APPWIDGET_UPDATE to this provider delivers these ids to
                    // onUpdate, which enqueues a render for each one.
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                }

            applicationContext.sendBroadcast(updateIntent)
            // Scheduling the next run here is what makes the update repeat twice a day.
            WorkerRegisterUtil.enqueueNextWidgetUpdate(applicationContext)
            return Result.success()
        }
    }

    object WorkerRegisterUtil {
        fun enqueueNextWidgetUpdate(applicationContext: Context) {
            val now = ZonedDateTime.now(ZoneId.systemDefault())
            // A candidate that is not strictly after now moves to tomorrow. At 17:30 the
            // candidates are tomorrow 00:00 and today 18:00, so 18:00 is picked. At exactly 18:00
            // both move to tomorrow, so 00:00 is picked.
            val nxt =
                listOf(0, 18) // 0시, 18시
                    .map { now.withHour(it).withMinute(0).withSecond(0).withNano(0) }
                    .map { if (it.isAfter(now)) it else it.plusDays(1) }
                    .minBy { it.toInstant().toEpochMilli() }

            // For the 17:30 case the delay is 30 minutes.
            val delay = Duration.between(now, nxt)

            val work =
                OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
                    .setInitialDelay(delay)
                    .addTag(WORKER_NAME)
                    .build()

            // If no WorkManager is available, nothing is scheduled and the chain stops.
            val workManager = WorkManagerUtils.getWorkManagerOrNull(applicationContext) ?: return
            // REPLACE keeps at most one pending request, so repeated calls reset the delay instead
            // of stacking runs.
            workManager.enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.REPLACE, work)
        }

        suspend fun removeWorkerIfNotNeeded(applicationContext: Context) {
            val manager = AppWidgetManager.getInstance(applicationContext)
            val ids =
                manager.getAppWidgetIds(ComponentName(applicationContext, ConsecutiveRecordWidgetProvider::class.java))
            if (ids.isEmpty()) {
                val workManager = WorkManagerUtils.getWorkManagerOrNull(applicationContext) ?: return
                // Awaiting the cancellation result keeps the broadcast pending until WorkManager
                // has processed the cancel.
                workManager.cancelUniqueWork(WORKER_NAME).result.await()
            }
        }
    }
}
