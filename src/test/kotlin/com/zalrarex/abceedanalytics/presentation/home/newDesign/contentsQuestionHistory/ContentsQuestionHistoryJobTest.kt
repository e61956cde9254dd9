package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory

import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.field
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistory
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.ui.view.SpotlightSatelliteInstructor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A study session answered by touch (question 2 wrongly, with (C)) is replayed from the book, and the
 *  explanation's history button opens the question's answer history, which lists that answer from the server; so does a
 *  word test's result list for a word of its first part, after a run left half way, in one row. */
@RunWith(RobolectricTestRunner::class)
class ContentsQuestionHistoryJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private fun shownText(root: View, text: String) = root.allViews.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** The tutorial that covers a screen the first time, touched away. */
    private fun dismissTutorial(root: View) =
        repeat(5) { root.allViews.firstOrNull { it is SpotlightSatelliteInstructor && it.isShown }?.let { tap(it); StartSupport.idleUntil(500) { false } } }

    @Test
    fun anAnswerOfAStudySessionIsFoundInItsQuestionsHistoryFromTheBook() {
        StartSupport.platformStart()
        val user = signUp()
        api.setPaidPlan(user.id_user)
        graph<AccountRepository>().readUserBasic().blockingFirst() // read again as the app does on its next start
        val top = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, "b101", "Business Grammar Basics", "b101_test_1")).setup().get()
        tap(await("study top") { top.findViewById<View>(R.id.button_start_study)?.takeIf { it.isShown } })
        val study = StartSupport.launch(StartSupport.nextStarted()!!)
        for (answer in listOf(R.id.first_base_view, R.id.third_base_view, R.id.first_base_view, R.id.first_base_view)) { // (A), (C), (A), (A)
            tap(await("question") { study.window.decorView.allViews.firstOrNull { it.id == answer && it.isShown } })
            StartSupport.idleUntil(1_000) { false }
            dismissTutorial(study.window.decorView)
            tap(await("next") { shownText(study.window.decorView, "Next") })
        }
        assertTrue(StartSupport.idleUntil { api.st.users.getValue(user.id_user).col("records").isNotEmpty() }) // the session's record sent

        val detail = Robolectric.buildActivity(BookDetailActivity::class.java, BookDetailActivity.newIntent(app, "b101", "Business Grammar Basics")).setup().get()
        tap(await("record") { detail.findViewById<RecyclerView>(R.id.view_book_detail_VC).children.firstOrNull { it.id == R.id.item_study_history } })
        val replay = StartSupport.launch(StartSupport.nextStarted()!!)
        tap(await("Q.2's row") { replay.findViewById<RecyclerView>(R.id.lv_result)?.children?.firstOrNull { "Q.2" in visibleTexts(it) } })
        assertTrue(StartSupport.idleUntil { visibleTexts(replay.window.decorView).any { it.startsWith("Please ___ the door when you leave.") } })
        dismissTutorial(replay.window.decorView)
        tap(replay.window.decorView.allViews.first { it.id == R.id.history_button && it.isShown })

        val history = StartSupport.launch(StartSupport.nextStarted()!!)
        val fromServer = await("history") { field<List<UserQuestionHistory>>(history, "histories").filter { it.unique_key != null }.ifEmpty { null } }
        assertEquals(listOf(Triple("b101_test_1_5_2", 0, 3)), fromServer.map { Triple(it.unique_key, it.is_correct, it.choiced_answer) })

        // A word test over b102's parts 1 and 2 (sent as one part), left at "5 / 8" and then run again to its end, each word
        // answered with its first choice: the history of "achieve" (part 1 Q1), opened from the second run's result list, holds
        // its own answer only, not "invoice"'s (part 2 Q1); a run left half way sends no record, so no word is filed unanswered.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(top) // under its study since, b101's top hears the start button's bus no more
        val words = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, "b102", "Core Words for Work", "b102_test_1")).setup().get()
        lateinit var test: android.app.Activity
        for (answered in listOf(4, 8)) {
            tap(await("word study top") { words.findViewById<View>(R.id.button_start_study)?.takeIf { it.isShown } })
            val run = StartSupport.start(StartSupport.nextStarted()!!)
            test = run.get()
            for (n in 1..8) {
                await("word $n") { "$n / 8".takeIf { it in visibleTexts(test.window.decorView) } }
                if (n > answered) break
                if (n == 1 && answered == 4) { // the word test's tutorial comes over the first word: touched away
                    tap(await("tutorial") { test.window.decorView.allViews.firstOrNull { it is SpotlightSatelliteInstructor && it.isShown } })
                    await("tutorial gone") { test.window.decorView.allViews.none { it is SpotlightSatelliteInstructor && it.isShown }.takeIf { it } }
                }
                tap(await("word $n's first choice") { test.window.decorView.allViews.firstOrNull { it.id == R.id.first_base_view && it.isShown } })
            }
            // Closed: it finishes and is destroyed, as Android does (Robolectric keeps a finished screen alive, still hearing the next run).
            if (answered == 4) { tap(test.findViewById(R.id.study_close_btn)); StartSupport.nextStarted(); run.close() }
        }
        tap(await("result") { test.findViewById<View>(R.id.fragment_study_result_evaluate_button_next)?.takeIf { it.isShown } })
        tap(await("achieve's row") { test.findViewById<RecyclerView>(R.id.lv_result)?.children?.firstOrNull { "achieve" in visibleTexts(it) } })
        val historyButton = await("explanation") { test.window.decorView.allViews.firstOrNull { it.id == R.id.history_button && it.isShown } }
        dismissTutorial(test.window.decorView)
        tap(historyButton)
        val achieve = StartSupport.launch(StartSupport.nextStarted()!!)
        assertEquals(listOf("b102_test_1_1_1"), await("achieve's history") { field<List<UserQuestionHistory>>(achieve, "histories").mapNotNull { it.unique_key }.ifEmpty { null } })
        // One row: the server's, filed at the time the app's own row would show (which is then not added).
        val rows = await("achieve's rows") { achieve.window.decorView.allViews.filter { it.id == R.id.tv_word && it.isShown }.map { (it as TextView).text.toString() }.toList().ifEmpty { null } }
        assertEquals(1, rows.size)
        assertTrue(api.st.users.getValue(user.id_user).col("answers").none { it["answer"] == 0 })
    }
}
