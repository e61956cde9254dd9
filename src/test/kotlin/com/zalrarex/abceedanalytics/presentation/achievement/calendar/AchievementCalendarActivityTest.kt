package com.zalrarex.abceedanalytics.presentation.achievement.calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.AppUnderTest.shown
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningReviewModeAnswerResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningReviewModeUploadRequest
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The study calendar, opened from Home's streak icon; a row of its answer history opens that study's result. */
@RunWith(RobolectricTestRunner::class)
class AchievementCalendarActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    /** WCAG contrast of two colours (3 is the least for large text). */
    private fun contrast(a: Int, b: Int) = listOf(a, b).map { c -> listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
        .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] + 0.05 } }
        .let { (x, y) -> maxOf(x, y) / minOf(x, y) }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // the calendar drawn as on a device, to read its goal day
    fun aPhraseLessonInTheHistoryOpensItsGrading() {
        val user = AppUnderTest.signUp()
        // A goal of 7 days in a row (set on another device), its day in this month: the days learned before today, if it must come sooner.
        val today = LocalDate.now()
        val learned = (7 - today.lengthOfMonth() + today.dayOfMonth).coerceIn(0, 7)
        synchronized(server.st) { server.st.users.getValue(user.id_user).let { u -> u.kv["goal_days"] = 7
            (1..learned).map { backend.daysAgo(it) }.forEach { u.put("learning_days", it, backend.o("date" to it)) } } }
        // A phrase lesson graded 1 of 2 (VideoPhraseStudyUseCaseImpl.gradeQuestionSpecified): the backend keeps its record, this device none.
        runBlocking { AppUnderTest.graph<VideoRepository>("provideVideosRepository").writePhraseLearningReviewModeUpload("v201t",
            PhraseLearningReviewModeUploadRequest(listOf(PhraseLearningReviewModeAnswerResource(1, true), PhraseLearningReviewModeAnswerResource(2, false)))) }
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(AppUnderTest.app)).setup().get()
        AppUnderTest.tap(shown { home.findViewById<View>(R.id.continuous_icon) })
        val calendar = StartSupport.launch(StartSupport.nextStarted()!!)
        // The goal day's number reads over its star: some of the digits' pixels contrast with the star beside them.
        val month = shown { calendar.findViewById<View>(R.id.item_achievement_calendar_view) }
        val w = month.width / 7; val h = month.resources.getDimensionPixelSize(R.dimen.calendar_cell_height)
        val i = today.dayOfMonth - 1 + (7 - learned) + today.withDayOfMonth(1).dayOfWeek.value % 7 // the goal day's place in the grid
        val cell = Rect(0, 0, w, h).apply { offset(i % 7 * w, month.resources.getDimensionPixelSize(R.dimen.calendar_title_height) + i / 7 * h) }
        val screen = Bitmap.createBitmap(calendar.window.decorView.width, calendar.window.decorView.height, Bitmap.Config.ARGB_8888)
        var (x, y) = 0 to 0
        idleUntil { // scrolled into sight, until the star is drawn
            month.requestRectangleOnScreen(Rect(cell), true)
            IntArray(2).also(month::getLocationInWindow).let { x = it[0] + cell.centerX(); y = it[1] + cell.centerY() }
            screen.eraseColor(0); calendar.window.decorView.draw(Canvas(screen)); screen.getPixel(x - 18, y) != Color.WHITE }
        assertTrue((-12..12).any { dx -> (-8..8).any { dy -> contrast(screen.getPixel(x + dx, y + dy), screen.getPixel(x - 18, y)) >= 3 } })
        AppUnderTest.tap(shown { calendar.findViewById<View>(R.id.item_achievement_calendar_view) }) // a day of the month
        AppUnderTest.tap((shown { calendar.findViewById<TabLayout>(R.id.fragment_study_record_tab) }.getChildAt(0) as ViewGroup).getChildAt(2))
        AppUnderTest.tap(shown { calendar.findViewById<View>(R.id.item_study_history) })
        val result = StartSupport.launch(StartSupport.nextStarted()!!)
        VideoApp.await("the lesson's grading") { "1 / 2" in VideoApp.shownTexts(result.window.decorView) }
    }
}
