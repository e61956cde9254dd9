package com.zalrarex.abceedanalytics.presentation.book.bookMockExam

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 30: a book's mock exams, listed by the presenter the app injects into the book's mock exam tab. */
@RunWith(RobolectricTestRunner::class)
class BookMockExamJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private val events = mutableListOf<String>()
    private val output = object : BookMockExamSelectionTabPresenter.Output {
        override fun setIndicator(isHidden: Boolean) = Unit
        override fun showAlert(message: String) { events += "alert: $message" }
        override fun startTest(idTest: String, numSolve: Int, tab: UserTopTab) { events += "start $idTest $numSolve" }
        override fun showPurchasePopup() { events += "paywall" }
    }

    @Test
    fun aBooksMockExamsAreListedWithTheirQuestionCount() {
        signUp()
        val vm = BookMockExamSelectionViewModel()
        val presenter = injected(BookMockExamSelectionTabFragment(), BookDetailActivity::class.java).presenter
        presenter.init("b101", output, vm)
        presenter.setup()

        val tests = await("mock exam list") { vm.testList.value ?: events.firstOrNull()?.let { error(it) } }
        assertEquals(listOf("b101_test_1" to "Unit 1: Verbs at work"), tests.map { it.id_test to it.name_test })
        assertEquals(listOf(1 to 4), tests.single().solve_list.map { it.num_solve to it.amount_question })
        assertEquals(emptyList<String>(), events)
    }
}
