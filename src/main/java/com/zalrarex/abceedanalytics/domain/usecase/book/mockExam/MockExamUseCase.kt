/*
 * Declares mock-exam operations for listing exams, fetching results and records, emailing, and
 * updating local content status, and every method except setAmountQuestion returns an RxJava
 * Observable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookMockExam.BookMockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookContentStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity

interface MockExamUseCase {

    /**
     * idMockExam defaults to null, so callers may omit it.
     */
    fun findList(idMockExam:String? = null): Observable<MockExamListResponse>
    fun findBookMockExamList(idBook:String): Observable<BookMockExamListResponse>

    fun findResult(idTask: String): Observable<MockExamResultResponse>
    /**
     * id_record is optional and defaults to null.
     */
    fun findMockExamResult(id_task: String,id_record: String? = null): Observable<MockExamResultResponse>

    fun findRecords(): Observable<List<TestRecordEntity>>

    /**
     * Synchronous setter that returns nothing.
     */
    fun setAmountQuestion(amount: Int)

    fun sendMockExamEmail(idMockExam: String? = null): Observable<SimpleResult>

    /**
     * idRecord may be null, and the stream emits a list of status responses.
     */
    fun updateLocalContents(uniqueKeyList: List<String>, idRecord: String?): Observable<List<BookContentStatusResponse>>



}
