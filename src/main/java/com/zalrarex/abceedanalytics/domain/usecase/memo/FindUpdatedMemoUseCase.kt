/*
 * Asks the memo repository for the current account's updated memos and relays the outcome to the
 * UseCase callback. The request has no fields and only needs to be non-null. A success is wrapped
 * in ResponseValue with the repository's SimpleResult, and an error passes its UseCaseErrorType
 * through unchanged. The callback is looked up when the result arrives.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindUpdatedMemoUseCase(val rep: MemoRepository, val accountRep: AccountRepository) :
    UseCase<FindUpdatedMemoUseCase.RequestValues, FindUpdatedMemoUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request reports UNKNOWN and stops before the account is read.
        requestValues ?: let { useCaseCallback?.onError(UseCaseErrorType.UNKNOWN); return }
        // Without an account or user id it returns without calling the callback at all.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return

        rep.findUpdatedMemo(
            idUser,
            object : BasicDataSource.Callback<SimpleResult> {
                override fun onSuccess(response: SimpleResult) {
                    useCaseCallback?.onSuccess(FindUpdatedMemoUseCase.ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            }
        )
    }

    /**
     * Carries nothing; an instance is needed only to pass the null check in executeUseCase.
     */
    class RequestValues : UseCase.RequestValues

    class ResponseValue(val res: SimpleResult) : UseCase.ResponseValue
}
