/*
 * Takes the result of a request for dummy-word content and drops it, because both the success
 * handler and the error handler do nothing.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksContentsDummyWordResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class ChoicesContentCacheCallback internal constructor() : BasicDataSource.Callback<BooksContentsDummyWordResponse> {

    override fun onSuccess(response: BooksContentsDummyWordResponse) {}

    override fun onError(errorType: UseCaseErrorType) {}
}
