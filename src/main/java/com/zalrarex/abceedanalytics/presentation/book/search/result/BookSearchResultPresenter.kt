/*
 * Runs the book search use case through the use case handler and sends the outcome back to the
 * fragment. A success hands response.books to onSuccessLoadBooks, and any error calls
 * onErrorLoadBooks. The fragment is captured only by the callback object of each request.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.result

import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BookSearchResultPresenter(
    val mSearchBookUseCase: SearchBookUseCase,
    val mUseCaseHandler: UseCaseHandler
) {

    fun search(q: String, view: BookSearchResultFragment) {
        mUseCaseHandler.execute(
            mSearchBookUseCase,
            SearchBookUseCase.RequestValues(q),
            object : UseCase.UseCaseCallback<SearchBookUseCase.ResponseValue> {
                override fun onSuccess(response: SearchBookUseCase.ResponseValue) {
                    view.onSuccessLoadBooks(response.books)
                }

                // The errorType is dropped, so every kind of failure leads to the same retry
                // dialog.
                override fun onError(errorType: UseCaseErrorType) {
                    view.onErrorLoadBooks()
                }

            })
    }
}
