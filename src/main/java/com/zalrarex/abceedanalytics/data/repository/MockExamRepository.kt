/*
 * Describes the state and server calls for a mock exam session. The mutable properties hold the
 * current exam, task, test, timing counters and question count. The RxProperty fields carry
 * answers, settings, sections, remaining count and direction flag. The methods start, answer,
 * grade, reset, list and email exams, and clear() drops session state. The companion constants
 * give fixed keys for the exam setting and question amount.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookMockExam.BookMockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Answer
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.BookMockExamTextResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamAnswerRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResetRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamStartRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamStartResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.MockExamSetting
import com.zalrarex.abceedanalytics.utils.RxProperty

interface MockExamRepository {
    /**
     * Read-only, unlike the other timing counters, which callers may also set.
     */
    val consumedSecondInReadingSection: Int?

    var idMockExam: String?
    var tab: UserTopTab?
    var idTest: String?
    var id_task: String?
    var amountQuestionInput: Int
    var answers: RxProperty<MutableList<Answer>>
    var setting: RxProperty<MockExamSetting>
    var numSolve: Int?
    var resTotalConsumedSecond: Int?
    var accumulatedConsumedSecond: Int?
    var sections: RxProperty<List<Section<Content>>>
    var remainingQuestionsCount: RxProperty<Int>
    var hasDirection: RxProperty<Boolean>

    /**
     * Both answer and grading send a MockExamAnswerRequest, but only grading returns a
     * MockExamResultResponse.
     */
    fun answer(param: MockExamAnswerRequest): Observable<Unit>
    fun clear()
    fun findBookMockExamList(idUser: String, idBook: String): Observable<BookMockExamListResponse>
    fun findExplanation(id_user: String, id_task: String): Observable<MockExamStartResponse>
    fun findList(idUser: String, idMockExam: String?, isLevelCheck: Boolean, idTab: String?): Observable<MockExamListResponse>
    fun findMockExamResult(idUser: String, idTask: String): Observable<MockExamResultResponse>
    fun findRecords(): Observable<List<TestRecordEntity>>
    fun grading(param: MockExamAnswerRequest): Observable<MockExamResultResponse>
    fun readMockExamText(idUser: String, idTab: String): Observable<BookMockExamTextResponse>
    fun reset(param: MockExamResetRequest): Observable<SimpleResult>
    /**
     * Paired with clear(), whose name signals that some accepted answers should survive the next
     * clear.
     */
    fun retainAcceptedAnswersAcrossClear()
    fun sendMockExamEmail(idUser: String, idTab: String, idMockExam: String?): Observable<SimpleResult>
    /**
     * The answer is stored against the question named by forUniqueKey.
     */
    fun setAnswer(answer: Int, forUniqueKey: String)
    fun start(param: MockExamStartRequest): Observable<MockExamStartResponse>

    companion object {
        // The keys end in a fixed suffix, so changing the suffix makes values stored under the old
        // key unreachable.
        const val mockExamSettingKey = "MOCK_EXAM_SETTING_20201203"
        const val amountQuestionKey = "AMOUNT_QUESTION_20201203"
    }
}
