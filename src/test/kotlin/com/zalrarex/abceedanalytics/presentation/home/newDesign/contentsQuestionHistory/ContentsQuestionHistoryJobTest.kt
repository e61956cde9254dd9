package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory

import androidx.core.view.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.field
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistory
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.ui.view.SpotlightSatelliteInstructor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 32: the answer history of a question lists the answer given in a study session, from the server, and is reached
 *  from the explanation of that session's record replayed from the book. */
@RunWith(RobolectricTestRunner::class)
class ContentsQuestionHistoryJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    /** A study session of b101 that answers its question 2 wrongly with (C), its record sent. */
    private fun answerQuestion2Wrongly(): ContentsStatusViewModel {
        signUp()
        val part = run(graph<FindContentsQuestionUseCase>(), FindContentsQuestionUseCase.RequestValues("b101_test_1", 5, 2)).getOrThrow().res.part_list!!.single()
        val question = graph<SyncManageContentsStatusUseCase>().createContentsStatusViewModel("b101_test_1", listOf(part), emptyList(), task = null).single()
        question.applyAnswer(isCorrect = false, isUneasy = false, answer = 3, inputtedAnswer = "")
        val study = injected(StudyContentsBaseActivity::class.java).mPresenter
        study.updateContentsStatusAndHistory("b101", 0, question, listOf(question), AcquiredStatusType.NEED_REVIEW, isUnEasy = false, isStudy = true, task = null)
        study.saveNormalStudyRecord(listOf(question), question.getContentsTestType(), "Business Grammar Basics", isMyWord = false, isConfirmTest = false, context = app)
        run(graph<SendUnSentRecordUseCase>(), SendUnSentRecordUseCase.RequestValues()).getOrThrow()
        return question
    }

    @Test
    fun historyListsTheAnswerOfAStudySession() {
        val question = answerQuestion2Wrongly()

        val screen = Robolectric.buildActivity(ContentsQuestionHistoryActivity::class.java, ContentsQuestionHistoryActivity.newIntent(app, question)).setup().get()
        val fromServer = await("history") { field<List<UserQuestionHistory>>(screen, "histories").filter { it.unique_key != null }.ifEmpty { null } }
        assertEquals(listOf(Triple("b101_test_1_5_2", 0, 3)), fromServer.map { Triple(it.unique_key, it.is_correct, it.choiced_answer) })
    }

    @Test
    fun aRecordOnTheBookIsReplayedThroughTheExplanationToTheHistory() {
        StartSupport.platformStart()
        answerQuestion2Wrongly()
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java, BookDetailActivity.newIntent(app, "b101", "Business Grammar Basics")).setup().get()
        AppUnderTest.tap(await("record") { detail.findViewById<RecyclerView>(R.id.view_book_detail_VC).children.firstOrNull { it.id == R.id.item_study_history } })
        val replay = StartSupport.launch(StartSupport.nextStarted()!!)
        AppUnderTest.tap(await("result") { replay.findViewById<RecyclerView>(R.id.lv_result)?.getChildAt(0) })
        assertTrue(StartSupport.idleUntil { visibleTexts(replay.window.decorView).any { it.startsWith("Please ___ the door when you leave.") } })

        // The explanation's tutorial covers the screen until the learner touches it away.
        repeat(5) { replay.window.decorView.allViews.firstOrNull { it is SpotlightSatelliteInstructor && it.isShown }?.let { AppUnderTest.tap(it); StartSupport.idleUntil(500) { false } } }
        AppUnderTest.tap(replay.window.decorView.allViews.first { it.id == R.id.history_button && it.isShown })
        assertEquals(ContentsQuestionHistoryActivity::class.java.name, StartSupport.nextStarted()?.component?.className)
    }
}
