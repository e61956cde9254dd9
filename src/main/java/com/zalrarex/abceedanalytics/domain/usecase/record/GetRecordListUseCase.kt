/*
 * Loads stored test results and hands the list back through the use case callback, wrapped in
 * ResponseValue; repository errors are passed on with their original UseCaseErrorType.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetRecordListUseCase(
        val recordRep: RecordRepository,
        val booksRep: BookRepository,
        val accountRep: AccountRepository): UseCase<GetRecordListUseCase.RequestValues, GetRecordListUseCase.ResponseValue>() {

    /**
     * A null request goes straight on to the repository call, because no field of the request is
     * read.
     */
    override fun executeUseCase(requestValues: GetRecordListUseCase.RequestValues?) {

        // A new empty list is built on every call and passed to getAllRecords along with the
        // callback.
        val books: MutableList<BookInfo> = mutableListOf()

        recordRep.getAllRecords(books, object : BasicDataSource.Callback<List<TestResult>> {
            override fun onSuccess(response: List<TestResult>) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })

    }

    /**
     * Has no fields; it only fills the UseCase request type parameter.
     */
    class RequestValues(): UseCase.RequestValues

    class ResponseValue(val records: List<TestResult>) : UseCase.ResponseValue
}
