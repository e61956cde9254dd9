package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookMockExam.BookMockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookContentStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity

interface MockExamUseCase {

    /**
     * idMockExam defaults to null, so callers may leave it out entirely.
     */
    fun findList(idMockExam:String? = null): o_2<MockExamListResponse>
    fun findBookMockExamList(idBook:String): o_2<BookMockExamListResponse>

    fun findResult(idTask: String): o_2<MockExamResultResponse>
    /**
     * id_record defaults to null, so a call may pass only the task ID.
     */
    fun findMockExamResult(id_task: String,id_record: String? = null): o_2<MockExamResultResponse>

    fun findRecords(): o_2<List<TestRecordEntity>>

    fun setAmountQuestion(amount: Int)

    /**
     * idMockExam defaults to null, so callers may leave it out.
     */
    fun sendMockExamEmail(idMockExam: String? = null): o_2<SimpleResult>

    /**
     * idRecord is nullable, so local contents can be updated without a record ID.
     */
    fun updateLocalContents(uniqueKeyList: List<String>, idRecord: String?): o_2<List<BookContentStatusResponse>>



}
