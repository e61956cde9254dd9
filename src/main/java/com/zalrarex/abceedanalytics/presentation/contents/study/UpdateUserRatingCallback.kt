/*
 * Forwards a rating update's result to the presenter's view unless ignoreCallBack is set: success
 * passes response.info, and both outcomes pass back the isConfirmTest integer given at
 * construction, unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateRatingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateUserRatingCallback(
    private val ignoreCallBack: Boolean,
    private val presenter: StudyContentsBasePresenter,
    private val isConfirmTest: Int
) : UseCase.UseCaseCallback<UpdateRatingUseCase.ResponseValue> {

    override fun onSuccess(response: UpdateRatingUseCase.ResponseValue) {
        // With ignoreCallBack true, neither view method runs on success or failure.
        if (!ignoreCallBack) {
            presenter.mView.onSuccessUpdateUserRating(response.info, isConfirmTest)
        }
    }

    override fun onError(errorType: UseCaseErrorType) {
        if (!ignoreCallBack) {
            presenter.mView.onFailUpdateUserRating(isConfirmTest)
        }
    }

}
