package com.zalrarex.abceedanalytics.presentation.achievement.calendar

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
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 17: the study calendar, opened from Home's streak icon; a row of its answer history opens that study's result. */
@RunWith(RobolectricTestRunner::class)
class AchievementCalendarActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun aPhraseLessonInTheHistoryOpensItsGrading() {
        AppUnderTest.signUp()
        // A phrase lesson graded 1 of 2 (VideoPhraseStudyUseCaseImpl.gradeQuestionSpecified): the backend keeps its record, this device none.
        runBlocking { AppUnderTest.graph<VideoRepository>("provideVideosRepository").writePhraseLearningReviewModeUpload("v201t",
            PhraseLearningReviewModeUploadRequest(listOf(PhraseLearningReviewModeAnswerResource(1, true), PhraseLearningReviewModeAnswerResource(2, false)))) }
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(AppUnderTest.app)).setup().get()
        AppUnderTest.tap(shown { home.findViewById<View>(R.id.continuous_icon) })
        val calendar = StartSupport.launch(StartSupport.nextStarted()!!)
        AppUnderTest.tap(shown { calendar.findViewById<View>(R.id.item_achievement_calendar_view) }) // a day of the month
        AppUnderTest.tap((shown { calendar.findViewById<TabLayout>(R.id.fragment_study_record_tab) }.getChildAt(0) as ViewGroup).getChildAt(2))
        AppUnderTest.tap(shown { calendar.findViewById<View>(R.id.item_study_history) })
        val result = StartSupport.launch(StartSupport.nextStarted()!!)
        VideoApp.await("the lesson's grading") { "1 / 2" in VideoApp.shownTexts(result.window.decorView) }
    }
}
