/*
 * Deletes memos for the current account by their content keys, adapting the repository's callback
 * API to the UseCase callback. executeUseCase checks the request, resolves the user id, then
 * passes the key list to the repository. Success is wrapped in ResponseValue, and the error type
 * is passed through unchanged. useCaseCallback is read with safe calls when each result arrives,
 * so with no callback set the result is dropped.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeleteMemoUseCase(val rep: MemoRepository, val accountRep: AccountRepository) :
    UseCase<DeleteMemoUseCase.RequestValues, DeleteMemoUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request reports UNKNOWN and stops before any account lookup.
        requestValues ?: let { useCaseCallback?.onError(UseCaseErrorType.UNKNOWN); return }
        // With no account or user id it returns silently: the callback gets neither success nor
        // error.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return

        rep.deleteMemo(
            idUser,
            requestValues.content_unique_key_list,
            object : BasicDataSource.Callback<SimpleResult> {
                override fun onSuccess(response: SimpleResult) {
                    useCaseCallback?.onSuccess(DeleteMemoUseCase.ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            }
        )
    }

    /**
     * The keys are forwarded as given; an empty list still reaches the repository.
     */
    class RequestValues(val content_unique_key_list: List<String>) :
        UseCase.RequestValues

    class ResponseValue(val res: SimpleResult) : UseCase.ResponseValue
}
