/*
 * Exercises ContentsStatusViewModel in three ways, building every object directly with no backend.
 * First, answers are fed through updateStatusAndHistory, and the counters are read from the Realm
 * row that convertToRealmModel produces. Second, generate is given an item's own status and a
 * connected status to see which one supplies the result. Third, isFreeAnswerCorrect judges typed
 * text against an answer key.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.contents

import android.app.Application
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The status rules every study screen records answers through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentsStatusViewModelTest {

    @Test
    fun answersCountStudiesMistakesAndBrowsesAndTheStoredRowCarriesTheRates() {
        // Four answers follow: two studied ones (NEED_REVIEW, then ACQUIRED), one with is_study
        // false, and one world-practice answer. The expected figures below come from that
        // sequence.
        val item = ContentsStatusViewModel("t101", 5, 1)
        item.updateStatusAndHistory(AcquiredStatusType.NEED_REVIEW, is_uneasy = true)
        item.updateStatusAndHistory(AcquiredStatusType.ACQUIRED, is_uneasy = false)
        item.updateStatusAndHistory(AcquiredStatusType.ACQUIRED, is_uneasy = false, is_study = false)
        // A world-practice answer restored from its break point sets the result only.
        item.updateStatusAndHistory(AcquiredStatusType.NEED_REVIEW, is_uneasy = true, isWorldPractice = true)

        val row = item.convertToRealmModel()
        // Traced: study_count 2 comes from the two studied answers, and uncorrect_count 1 from the
        // first NEED_REVIEW. read_count 1 comes from the is_study false answer, and uneasy_count 1
        // from the first answer. latest_is_correct 0 is expected after the closing NEED_REVIEW.
        assertEquals(
            listOf(2, 1, 1, 1, 0, 1),
            listOf(row.study_count, row.uncorrect_count, row.read_count, row.uneasy_count, row.latest_is_correct, row.need_update_history),
        )
        assertEquals(AcquiredStatusType.NEED_REVIEW.rawValue, row.status)
        // One correct answer out of the two studied gives 0.5, and one uneasy answer out of the
        // same two gives the uneasy rate of 0.5.
        assertEquals(0.5, row.correct_rate, 1e-9)
        assertEquals(0.5, row.uneasy_rate, 1e-9)
        // The row's key must be the one generatePrimaryKey builds from the same test id, part and
        // question number.
        assertEquals(ContentsQuestionStatus.generatePrimaryKey("t101", 5, 1), row.primary_key)
        assertEquals(1, row.need_send_to_server)
    }

    @Test
    fun anItemsOwnStatusWinsUnlessFreeModeLetsTheConnectedQuestionDecide() {
        val own = ContentsQuestionStatus(id_test = "t101", num_part = 5, num_question = 2, status = AcquiredStatusType.NEED_REVIEW.rawValue, study_count = 3)
        val connected = AcquiredStatus(primary_key = AcquiredStatus.generatePrimaryKey("t101", 5, 2), id_test = "t101", num_part = 5, num_question = 2,
            status = AcquiredStatusType.ACQUIRED.rawValue, study_count = 7)
        val question = BooksContentsQuestion(id_test = "t101", num_part = 5, num_question = 2)

        // The three cases are: normal has the own row with free mode off, free has the same rows
        // with free mode on, and onlyConnected has no own row.
        val normal = ContentsStatusViewModel.generate("t101", null, question, own, connected, freeMode = false)
        val free = ContentsStatusViewModel.generate("t101", null, question, own, connected, freeMode = true)
        val onlyConnected = ContentsStatusViewModel.generate("t101", null, question, null, connected, freeMode = false)

        assertEquals(listOf(AcquiredStatusType.NEED_REVIEW, AcquiredStatusType.ACQUIRED, AcquiredStatusType.ACQUIRED),
            listOf(normal.acquire_status, free.acquire_status, onlyConnected.acquire_status))
        // Study counts come from the same source as the status: 3 from the own row, 7 from the
        // connected one.
        assertEquals(listOf(3, 7, 7), listOf(normal.study_count, free.study_count, onlyConnected.study_count))
        // Even when the own row decides the status, the summary id is the connected row's key.
        assertEquals(connected.primary_key, normal.summaryUniqueId)
    }

    @Test
    fun typedAnswersAreJudgedPerSlotWithAlternativesIgnoringCaseAndPunctuation() {
        // judge builds a new item whose detail carries the answer key, sets the typed text and
        // returns the verdict, so no call affects another.
        fun judge(answer: String, typed: String) = ContentsStatusViewModel("t101", 5, 1,
            detail = BooksContentsQuestion(id_test = "t101", num_part = 5, num_question = 1, free_answer = answer))
            .apply { inputted_answer = typed }.isFreeAnswerCorrect()

        // In the key, | separates slots and / separates alternatives within a slot. The typed "'S
        // BEEN" matches 's been regardless of case, and "since." matches since despite the
        // trailing period.
        assertEquals(ContentsStatusViewModel.FreeAnswerJudge(true, listOf(true, true)), judge("has been/'s been|since", "'S BEEN|since."))
        // "for" fails the second slot, so the whole answer is wrong even though the first slot is
        // right.
        assertEquals(ContentsStatusViewModel.FreeAnswerJudge(false, listOf(true, false)), judge("has been/'s been|since", "has been|for"))
        // An empty key gives no verdict (null) and no slot results, whatever was typed.
        assertEquals(ContentsStatusViewModel.FreeAnswerJudge(null, emptyList()), judge("", "anything"))
    }
}
