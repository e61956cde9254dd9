package com.zalrarex.abceedanalytics.presentation.book.marksheet

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.domain.entity.extra.ChoicedMarkSheetInfo
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestion
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase
import com.zalrarex.abceedanalytics.domain.value.QuestionGroupingType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: answering a paper book's test on the mark sheet, scored, sent and kept as a result. */
@RunWith(RobolectricTestRunner::class)
class MarkSheetJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private var user = ""

    /** Marks [answers] (0 = left blank) on the sheet of b101's test, with [grouping] applied to the exam detail, and saves it. */
    private fun markAndSave(answers: List<Int>, grouping: Map<Int, Pair<String, QuestionGroupingType>> = emptyMap()): TestResultDB {
        user = signUp().id_user
        val detail = run(graph<GetExamDetailUseCase>(), GetExamDetailUseCase.RequestValues("b101_test_1", 1, 0)).getOrThrow().detail
        detail.section_list.flatMap { it.part_list }.flatMap { it.question_list }.forEach { q ->
            grouping[q.num_question]?.let { (key, type) -> q.grouping_key = key; q.grouping_type = type.rawValue }
        }
        val sheet = detail.section_list.flatMap { s -> s.part_list.flatMap { p -> p.question_list.map { MarkSheetQuestion(p, s, it) } } }
        sheet.zip(answers).forEach { (q, a) -> q.answer = a }

        val presenter = injected(MarkSheetActivity::class.java).mPresenter
        val info = ChoicedMarkSheetInfo("b101", "Business Grammar Basics", "b101_test_1", "Unit 1: Verbs at work", 1, "Practice", true, 0)
        val id = run(presenter.mSaveMarkSheetResultUsecase, SaveMarkSheetResultUseCase.RequestValues(user, info, detail, sheet, 0, null)).getOrThrow().resultId
        return run(graph<GetRecordDetailUseCase>(), GetRecordDetailUseCase.RequestValues(id)).getOrThrow().detail
    }

    @Test
    fun theSheetIsScoredSentAndKeptAsAResult() {
        // The answers are 2, 1, 2 and 3: two right, one wrong, one left blank.
        val result = markAndSave(listOf(2, 4, 2, 0))
        val part = result.list!!.single()
        assertEquals(listOf("2", "4"), listOf(part.score, part.maxScore))
        assertEquals(listOf("b101", "b101_test_1"), listOf(result.nameBook, result.idTest))
        val sent = api.st.users.getValue(user).col("records").single()
        assertEquals(result.id_record, sent["id_record"])
    }

    @Test
    fun groupedQuestionsScoreOnceWhenAllAreRightOrInAnyOrder() {
        // 1-2 must both be right and count once; 3-4 may be answered in either order and count one each.
        val grouping = mapOf(1 to ("g1" to QuestionGroupingType.ALL_CORRECT_REQUIRED), 2 to ("g1" to QuestionGroupingType.ALL_CORRECT_REQUIRED),
            3 to ("g2" to QuestionGroupingType.SORT_NOT_REQUIRED), 4 to ("g2" to QuestionGroupingType.SORT_NOT_REQUIRED))
        val oneWrongInFirst = markAndSave(listOf(2, 4, 3, 2), grouping).list!!.single()
        assertEquals(listOf("2", "3"), listOf(oneWrongInFirst.score, oneWrongInFirst.maxScore))
        val allRight = markAndSave(listOf(2, 1, 2, 3), grouping).list!!.single()
        assertEquals(listOf("3", "3"), listOf(allRight.score, allRight.maxScore))
    }
}
