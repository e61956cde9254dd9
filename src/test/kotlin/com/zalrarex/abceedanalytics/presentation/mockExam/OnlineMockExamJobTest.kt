package com.zalrarex.abceedanalytics.presentation.mockExam

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.presentation.common.button.StatefulButton
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Answer
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamAnswerRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamStartRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: the online mock exam ("world practice"): choose an amount, take it, get it graded, see it in the records. */
@RunWith(RobolectricTestRunner::class)
class OnlineMockExamJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private val events = mutableListOf<String>()

    /** Opens the entry screen's amount selection and taps start on the first amount. */
    private fun chooseAmountAndStart(): MockExamEntryPresenter {
        val entry = injected(MockExamEntryActivity::class.java).presenter
        val amounts = MockExamAmountSelectionViewModel()
        entry.inject(app, object : MockExamEntryPresenter.Output {
            override fun showAlert(message: String) { events += "alert" }
            override fun showIndicator() = Unit
            override fun hideIndicator() = Unit
            override fun errorDefault() { events += "error" }
            override fun popupAmountSelection(exam: List<Exam>) = Unit
            override fun startMockExam() = Unit
            override fun updateLoadingStatus(state: StatefulButton.State) = Unit
            override fun showHistoryRecords(records: List<TestRecordEntity>) = Unit
            override fun showSubscription() = Unit
            override fun showRegisterRequiredAlert() = Unit
            override fun goRecordDetail(record: TestRecordEntity?, response: UserRecommendedQuestionResponse) = Unit
        }, MockExamEntryViewModel(), amounts)
        entry.popupAmountSelection(MockExamEntryFragment.PopupAmountSelection())
        await("amounts") { amounts.examList.value ?: events.firstOrNull()?.let { error("the amounts did not load: $it") } }

        val selection = injected(AmountSelectionFragment(), MockExamEntryActivity::class.java).presenter
        selection.inject(object : AmountSelectionPresenter.Output {
            override fun showAlert(message: String) { events += "alert" }
            override fun showLoading() = Unit
            override fun hideLoading() = Unit
            override fun startExam() { events += "start" }
            override fun showSubscription() { events += "paywall" }
        }, amounts)
        selection.setSelectedAmountIndex(0)
        selection.tapStartExam()
        return entry
    }

    @Test
    fun aPaidUserTakesTheExamAndFindsItGradedInTheRecords() {
        val user = signUp().id_user
        api.setPaidPlan(user)
        graph<AccountRepository>().readUserBasicWithoutCache().blockingFirst()
        val entry = chooseAmountAndStart()
        assertEquals(listOf("start"), events)

        // The question screen starts the exam with the chosen amount, answers and has it graded.
        val exam = graph<MockExamRepository>()
        assertEquals(10, exam.amountQuestionInput)
        val started = exam.start(MockExamStartRequest(user, exam.amountQuestionInput, null, 0, null, null, null, UserTopTab.default.id_tab)).blockingFirst()
        val questions = started.section_list.flatMap { it.question_list }.flatMap { it.show_question_list }
        // Every question is answered (A); the graded result shows the true answers.
        val answers = questions.map { q -> Answer(q.num_question, q.question_unique_key!!, 1, 30, null) }
        val result = exam.grading(MockExamAnswerRequest(user, started.id_task, 300, answers, true)).blockingFirst()

        assertEquals(9, questions.size)
        assertEquals("${result.question_list.count { it.true_answer == 1 }} / 9", result.group_info_list.single().text)
        val record = entry.mockExamUseCase.findList().blockingFirst().records.single()
        assertEquals(result.total_score_estimated, record.score)
    }

    @Test
    fun theFreePlanIsSentToThePaywallInsteadOfTheExam() {
        signUp()
        chooseAmountAndStart()
        assertEquals(listOf("paywall"), events)
        assertEquals(0, graph<MockExamRepository>().amountQuestionInput)
    }
}
