/*
 * Covers the mark sheet in two ways. One test walks by taps from the book detail, through the
 * choice and sheet screens, to the result screen, then reads the record sent to the backend. The
 * other builds sheets in code with markAndSave and scores them through the save use case.
 * markAndSave signs up a new user, loads the exam detail of b101_test_1, overwrites the grouping
 * of the questions named in its map, pairs questions with answers in order, saves, and reads the
 * stored record back. The user field holds the latest signed-up id, which the first test uses to
 * find its record at the backend.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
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
import com.zalrarex.abceedanalytics.domain.entity.extra.ChoicedMarkSheetInfo
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestion
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase
import com.zalrarex.abceedanalytics.domain.value.QuestionGroupingType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A paper book's test answered by touch on the mark sheet from the book's screen, scored, sent and shown as a result;
 *  grouped questions scored as their grouping says. */
@RunWith(RobolectricTestRunner::class)
class MarkSheetJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    /**
     * Set by each sign-up in this class and read when the backend's records are checked.
     */
    private var user = ""

    /** The shown text view of [activity] that reads [text]. */
    private fun shown(activity: Activity, text: String): View? =
        activity.window.decorView.allViews.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** Marks [answers] (0 = left blank) on the sheet of b101's test, with [grouping] applied to the exam detail, and saves it. */
    private fun markAndSave(answers: List<Int>, grouping: Map<Int, Pair<String, QuestionGroupingType>> = emptyMap()): TestResultDB {
        // Every call signs up a new user, so two calls in one test do not share records.
        user = signUp().id_user
        val detail = run(graph<GetExamDetailUseCase>(), GetExamDetailUseCase.RequestValues("b101_test_1", 1, 0)).getOrThrow().detail
        // Questions are matched by num_question. Those not in grouping keep what the detail gave
        // them, and the type is stored as its rawValue.
        detail.section_list.flatMap { it.part_list }.flatMap { it.question_list }.forEach { q ->
            grouping[q.num_question]?.let { (key, type) -> q.grouping_key = key; q.grouping_type = type.rawValue }
        }
        // The sheet lists questions section by section and part by part in the detail's order, so
        // answers[i] goes to the i-th question in that order.
        val sheet = detail.section_list.flatMap { s -> s.part_list.flatMap { p -> p.question_list.map { MarkSheetQuestion(p, s, it) } } }
        // zip stops at the shorter list. Extra answers are dropped, and questions past the end of
        // answers are not set here.
        sheet.zip(answers).forEach { (q, a) -> q.answer = a }

        val presenter = injected(MarkSheetActivity::class.java).mPresenter
        val info = ChoicedMarkSheetInfo("b101", "Business Grammar Basics", "b101_test_1", "Unit 1: Verbs at work", 1, "Practice", true, 0)
        // The save returns the new record's id. The record detail use case then reads that record,
        // so the score checked is the stored one.
        val id = run(presenter.mSaveMarkSheetResultUsecase, SaveMarkSheetResultUseCase.RequestValues(user, info, detail, sheet, 0, null)).getOrThrow().resultId
        return run(graph<GetRecordDetailUseCase>(), GetRecordDetailUseCase.RequestValues(id)).getOrThrow().detail
    }

    @Test
    fun aSheetMarkedByTouchIsScoredSentAndShownAsItsResult() {
        StartSupport.platformStart()
        user = signUp().id_user
        // The paid plan is set at the backend and read back through readUserBasic before the book
        // screen is built, so the screen sees it.
        api.setPaidPlan(user)
        graph<AccountRepository>().readUserBasic().blockingFirst() // read again as the app does on its next start
        val book = Robolectric.buildActivity(BookDetailActivity::class.java, BookDetailActivity.newIntent(app, "b101", "Business Grammar Basics")).setup().get()
        // shown returns null until a visible text view reads the menu title, so await waits for it
        // and tap gets that view.
        tap(await("mark sheet menu") { shown(book, app.getString(R.string.book_marksheet_title)) })
        // Each screen's tap starts the next one. Its intent is taken from nextStarted and launched
        // by hand, and the !! fails the test if nothing was started.
        val choice = StartSupport.launch(StartSupport.nextStarted()!!)
        tap(await("practice") { shown(choice, "Practice") })
        val sheet = StartSupport.launch(StartSupport.nextStarted()!!)
        // At least four rows must be laid out before rows 0 to 2 are marked by index.
        val rows = await("sheet") { sheet.findViewById<ListView>(R.id.list_mark_sheet)?.takeIf { it.childCount >= 4 } }
        assertNotNull(await("the audio bar's play button") { sheet.findViewById<ImageView>(R.id.iconPlay)?.takeIf { it.isShown } }.drawable)

        // The answers are 2, 1, 2 and 3: 2, 4 and 2 are marked, the last left blank.
        listOf(R.id.img_select_02, R.id.img_select_04, R.id.img_select_02).forEachIndexed { row, mark -> tap(rows.getChildAt(row).findViewById(mark)) }
        // The mark button comes next, and pressDialog answers the dialog that follows before the
        // result screen's intent is taken.
        tap(sheet.findViewById(R.id.next_or_mark))
        AppUnderTest.pressDialog()
        val result = StartSupport.launch(StartSupport.nextStarted()!!)
        // Marks 2, 4, 2 and a blank against answers 2, 1, 2 and 3 give right, wrong, right and
        // blank: two right out of four, read as (2 / 4).
        assertTrue(StartSupport.idleUntil { "(2 / 4)" in visibleTexts(result.window.decorView) })
        // single() requires exactly one record for this user at the backend, the one just sent.
        val sent = api.st.users.getValue(user).col("records").single()
        assertEquals(listOf("b101_test_1", 2, 4), listOf(sent["id_test"], sent["score"], sent["full_score"]))
    }

    @Test
    fun groupedQuestionsScoreOnceWhenAllAreRightOrInAnyOrder() {
        // 1-2 must both be right and count once; 3-4 may be answered in either order and count one each.
        val grouping = mapOf(1 to ("g1" to QuestionGroupingType.ALL_CORRECT_REQUIRED), 2 to ("g1" to QuestionGroupingType.ALL_CORRECT_REQUIRED),
            3 to ("g2" to QuestionGroupingType.SORT_NOT_REQUIRED), 4 to ("g2" to QuestionGroupingType.SORT_NOT_REQUIRED))
        // Answers 2, 4, 3, 2 against 2, 1, 2, 3: group g1 has question 2 wrong and scores 0, and
        // g2 holds 3 and 2 in swapped order, so both count. That gives 2 out of a maximum of 1 + 2
        // = 3.
        val oneWrongInFirst = markAndSave(listOf(2, 4, 3, 2), grouping).list!!.single()
        assertEquals(listOf("2", "3"), listOf(oneWrongInFirst.score, oneWrongInFirst.maxScore))
        // Every answer is right, so g1 counts once and g2 counts twice, giving 3 out of 3.
        val allRight = markAndSave(listOf(2, 1, 2, 3), grouping).list!!.single()
        assertEquals(listOf("3", "3"), listOf(allRight.score, allRight.maxScore))
    }
}
