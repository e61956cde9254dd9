package com.zalrarex.abceedanalytics.presentation.contents.study

import android.view.View
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.contents.study.part1and2and5.Part125TestFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 24: a question is answered from the study top and explained; a wrong answer is kept on the device and sent with the learner's study state. */
@RunWith(RobolectricTestRunner::class)
class StudyAnswerJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun aWrongAnswerIsKeptForReviewAndSent() {
        val user = signUp()
        val part = run(graph<FindContentsQuestionUseCase>(), FindContentsQuestionUseCase.RequestValues("b101_test_1", 5, 1)).getOrThrow().res.part_list!!.single()
        val statuses = graph<SyncManageContentsStatusUseCase>()
        fun shown() = statuses.createContentsStatusViewModel("b101_test_1", listOf(part), emptyList(), task = null).single()

        val study = injected(StudyContentsBaseActivity::class.java).mPresenter
        val question = shown()
        study.updateContentsStatusAndHistory("b101", 0, question, listOf(question), AcquiredStatusType.NEED_REVIEW, isUnEasy = true, isStudy = true, task = null)

        val kept = await("status kept") { shown().takeIf { it.study_count == 1 } }
        assertEquals(listOf(AcquiredStatusType.NEED_REVIEW, 1, 1), listOf(kept.acquire_status, kept.uncorrect_count, kept.uneasy_count))

        run(graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
        val sent = api.st.users.getValue(user.id_user).col("content_status").single()
        assertEquals(listOf("b101", "b101_test_1", 5, 1, 2, 1, 0), listOf(sent["id_book"], sent["id_test"], sent["num_part"], sent["num_question"],
            sent["acquire_status"], sent["study_count"], sent["latest_is_correct"]))
    }

    @Test
    fun aPart5QuestionStartedFromTheStudyTopIsAnsweredAndExplained() {
        StartSupport.platformStart()
        api.setPaidPlan(signUp().id_user)
        graph<AccountRepository>().readUserBasic().blockingFirst() // read again as the app does on its next start
        val top = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, "b101", "Business Grammar Basics", "b101_test_1")).setup().get()
        await("study top") { top.findViewById<View>(R.id.button_start_study)?.takeIf { it.isShown } }.performClick()
        val study = StartSupport.launch(StartSupport.nextStarted()!!) as StudyContentsBaseActivity
        fun shown() = visibleTexts(study.window.decorView)
        await("question") { shown().takeIf { "The report ___ finished yesterday." in it } }

        study.supportFragmentManager.fragments.filterIsInstance<Part125TestFragment>().single().onSelectChoice(1) // (B) was
        assertTrue(StartSupport.idleUntil { "Yesterday points to the past, so the past form was is right." in shown() })
    }
}
