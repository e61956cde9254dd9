/*
 * Follows a paid user from a book's detail screen to its mock exams and into an exam.
 * StartSupport.platformStart runs first. The account is made paid in the backend and re-read
 * through AccountRepository before the book opens, so the app holds the paid plan. Each step waits
 * with await for a visible TextView carrying an exact label and taps it. StartSupport turns the
 * started intent into the next activity, and the test ends by checking the class of the last
 * started intent.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam

import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A book's mock exams, opened from the book's menu, list its exam, and the touched exam starts the question screen. */
@RunWith(RobolectricTestRunner::class)
class BookMockExamJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    /**
     * Matches the whole text exactly and only on views that are shown. It returns null otherwise,
     * which keeps await polling.
     */
    private fun shownText(root: View, text: String) = root.allViews.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    @Test
    fun aBooksMockExamIsListedAndStartedByTouch() {
        StartSupport.platformStart()
        api.setPaidPlan(signUp().id_user)
        // blockingFirst waits for the first emitted value, so the paid plan is stored in the app
        // before the book screen reads it.
        graph<AccountRepository>().readUserBasic().blockingFirst() // read again as the app does on its next start
        val book = Robolectric.buildActivity(BookDetailActivity::class.java, BookDetailActivity.newIntent(app, "b101", "Business Grammar Basics")).setup().get()
        // The book screen's menu entry is found by this literal label, not by id.
        tap(await("mock exams") { shownText(book.window.decorView, "テスト") })
        val exams = StartSupport.launch(StartSupport.nextStarted()!!)
        tap(await("its exam") { shownText(exams.window.decorView, "Full test") })
        val started = StartSupport.nextStarted()!!
        // Only the class of the started intent is checked; the question screen itself is never
        // launched.
        assertEquals(QuestionBaseActivity::class.java.name, started.component!!.className)
    }
}
