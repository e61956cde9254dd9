/*
 * Requests the answer history of a single question and hands the outcome back to the history
 * activity. The request is built from the test id, part number and question number only, so the
 * timestamp and latest-status fields in the params have no effect on the lookup. The use case runs
 * through the handler, and its callback forwards either the result or a failure to the view.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory

import com.zalrarex.abceedanalytics.domain.usecase.account.FindUserQuestionHistorySingleUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class ContentsQuestionHistoryPresenter(
    private val findUserQuestionHistorySingleUseCase: FindUserQuestionHistorySingleUseCase,
    private val useCaseHandler: UseCaseHandler
) {

    fun findContentsQuestionHistories(params: ContentsQuestionHistoryParams, view: ContentsQuestionHistoryActivity) {
        // The request keys on test, part and question, so two params that differ only in status
        // fields produce the same request.
        val values = FindUserQuestionHistorySingleUseCase.RequestValues(params.idTest, params.numPart, params.numQuestion)
        useCaseHandler.execute(this.findUserQuestionHistorySingleUseCase, values, object : UseCase.UseCaseCallback<FindUserQuestionHistorySingleUseCase.ResponseValue>{
            override fun onSuccess(response: FindUserQuestionHistorySingleUseCase.ResponseValue) {
                view.onSuccessFindContentsQuestionHistories(response.res)
            }

            override fun onError(errorType: UseCaseErrorType) {
                // The error type is dropped here, so the view sees every failure kind the same
                // way.
                view.onErrorFindContentsQuestionHistories()
            }
        })
    }
}
