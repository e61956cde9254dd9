/*
 * Runs the search-trend use case through the handler with empty request values. It sends the
 * outcome back to the given fragment: the trends on success, or a plain error call on failure.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.trend

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BookSearchTrendPresenter(
    val mBookTrendUsecase: GetBookSearchTrendUseCase,
    val mUseCaseHandler: UseCaseHandler
) {

    // Trend の取得
    fun loadTrend(view: BookSearchTrendFragment) {
        val requestValues: GetBookSearchTrendUseCase.RequestValues = GetBookSearchTrendUseCase.RequestValues()
        // The anonymous callback keeps a reference to the fragment until the handler invokes it.
        mUseCaseHandler.execute(mBookTrendUsecase, requestValues, object : UseCase.UseCaseCallback<GetBookSearchTrendUseCase.ResponseValue> {
            override fun onSuccess(response: GetBookSearchTrendUseCase.ResponseValue) {
                view.onSuccessLoadTrend(response.trends)
            }
            // errorType is dropped, so every failure leads to the same retry dialog.
            override fun onError(errorType: UseCaseErrorType) {
                view.onErrorLoadTrend()
            }
        })
    }
}
