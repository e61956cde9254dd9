/*
 * Checks the home-screen streak widget end to end under Robolectric: a test seeds the streak
 * through the app's own repository and use case, places the widget on a shadow launcher, runs the
 * render worker once and reads the texts from the widget's drawn view. The backend is started once
 * for the class and shared by both tests, while AppUnderTest.newProcess() runs before each one.
 * placedWidget() does the work WorkManager would: it builds the worker's parameters, creates the
 * worker through the app's factory, runs it off the main thread and idles the main looper until it
 * finishes.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home-screen streak widget, placed on the launcher and drawn by its render worker. */
@RunWith(RobolectricTestRunner::class)
class ConsecutiveRecordWidgetProviderTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun newProcess() = AppUnderTest.newProcess()

    /**
     * The widget placed on the launcher, after the render worker ran for it as WorkManager runs it (built by the
     * app's own worker factory; WorkManager itself does not run jobs under Robolectric, whose process it takes for
     * a secondary one).
     */
    private fun placedWidget(): View {
        // Robolectric's ShadowAppWidgetManager places a provider instance with the given layout
        // and returns its id, and getViewFor later gives back the views last pushed for that id.
        val launcher = shadowOf(AppWidgetManager.getInstance(AppUnderTest.app))
        val id = launcher.createWidget(ConsecutiveRecordWidgetProvider::class.java, R.layout.widget_layout_consecutive_record)
        // The input key is read from the worker's private constant by reflection, so it is always
        // the key the worker reads; the value asks it for the RefreshWidget intent.
        val intentKey = RenderConsecutiveWidgetWorker::class.java.getDeclaredField("KEY_WIDGET_INTENT").apply { isAccessible = true }.get(null) as String
        val input = workDataOf(intentKey to ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.RefreshWidget.name)
        val factory = AppUnderTest.app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        // The arguments are the id, input, tags, extras, run attempt count, generation, background
        // executor, coroutine context, task executor and factory; the two updaters answer every
        // progress or foreground update with a completed future, so the worker never waits on
        // them.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), factory, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
        )
        // The app's factory is asked first, and reflection on the class name is used only if it
        // returns null; the cast below assumes the result is a RenderConsecutiveWidgetWorker.
        val worker = factory.createWorkerWithDefaultFallback(AppUnderTest.app, RenderConsecutiveWidgetWorker::class.java.name, params)
        // Run off the main thread, as WorkManager runs it: the worker itself hops onto the main thread.
        val done = CompletableFuture.supplyAsync { runBlocking { (worker as RenderConsecutiveWidgetWorker).doWork() } }
        // The worker's main-thread steps only run while the test thread idles the main looper, so
        // blocking on done.get() before this would never finish.
        AppUnderTest.idleUntil(20_000) { done.isDone }
        // A retry or failure fails the test here, before any view is read.
        assertEquals(ListenableWorker.Result.success(), done.get())
        return launcher.getViewFor(id)
    }

    /**
     * A missing id gives a null view and makes this throw rather than return empty text.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun widgetShowsTodaysStreak() {
        AppUnderTest.signUp()
        val today = DateTimeUtils.appToday()
        // blockingFirst waits for the posted record, so the backend holds today before the widget
        // asks for the streak.
        AppUnderTest.graph<AchievementRepository>("provideAchievementRepository").postLearningRecords(today).blockingFirst()
        runBlocking { AppUnderTest.graph<LearningRecordPrefUseCase>("provideLearningRecordPrefUseCase").setLastLearningDate(today) }

        val widget = placedWidget()
        val app = AppUnderTest.app
        // A single day learned, and that day today, gives a streak of one.
        assertEquals(app.getString(R.string.consecutive_learning_days, 1), widget.text(R.id.tv_day_count))
        assertEquals(app.getString(R.string.comments_widget_dirty), widget.text(R.id.tv_comment))
    }

    @Test
    fun withoutTheStreakDataTheWidgetShowsItsNoDataFace() {
        // Signed out: the stand-in answers 401 and no streak is cached.
        val widget = placedWidget()
        // The no-data face hides the whole main content and shows its message in the separate
        // tv_comment_il view.
        assertEquals(View.GONE, widget.findViewById<View>(R.id.main_content).visibility)
        assertEquals(AppUnderTest.app.getString(R.string.comments_widget_no_data), widget.text(R.id.tv_comment_il))
    }
}
