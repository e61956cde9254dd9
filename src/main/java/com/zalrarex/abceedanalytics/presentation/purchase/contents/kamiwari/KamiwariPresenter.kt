/*
 * Exposes the account info held by the account use case and loads a contents overview through the
 * use case handler, passing a successful result to the given fragment.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class KamiwariPresenter(val mGetContentsOverviewUseCase: GetContentsOverviewUseCase,val accountUsecase: SyncAccountManageUseCase, val mUseCaseHandler: UseCaseHandler) {

    fun getAccountInfo(): AccountInfo? {
        return accountUsecase.accountInfo
    }

    /**
     * Builds a request that carries only the id, with the other two values null. The fragment is
     * captured by the callback and receives only the overview field of a successful response.
     */
    fun loadContentsOverView(id_test:String, view: KamiwariFragment) {
        val requestValues = GetContentsOverviewUseCase.RequestValues(id_test, null, null)

        mUseCaseHandler.execute(mGetContentsOverviewUseCase, requestValues, object : UseCase.UseCaseCallback<GetContentsOverviewUseCase.ResponseValue> {

            override fun onSuccess(response: GetContentsOverviewUseCase.ResponseValue) {
                view.onSuccessLoadContentsOverView(response.overview)
            }

            override fun onError(errorType: UseCaseErrorType) {
            }
        })
    }

}
