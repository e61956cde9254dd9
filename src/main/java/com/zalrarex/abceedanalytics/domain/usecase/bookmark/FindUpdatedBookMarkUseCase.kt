/*
 * Asks the bookmark repository for the current user's updated bookmarks and passes the result to
 * the use case callback. A null request reports UNKNOWN. A success arrives wrapped in
 * ResponseValue, and errors are forwarded with their type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.bookmark

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindUpdatedBookMarkUseCase(val rep: BookmarkRepository, val accountRep: AccountRepository)
    : UseCase<FindUpdatedBookMarkUseCase.RequestValues, FindUpdatedBookMarkUseCase.ResponseValue>() {


    /**
     * Carries no data, but an instance is still needed because a null request is treated as an
     * error.
     */
    class RequestValues : UseCase.RequestValues


    class ResponseValue(val res: SimpleResult) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null) {
            // エラーを返す
            useCaseCallback?.onError( UseCaseErrorType.UNKNOWN )
            return
        }

        // ユーザー情報取得
        val info = accountRep.syncGetAccountInfo()
        // Missing account info or user ID ends the call silently, with no callback.
        val id_user = info?.id_user ?: return

        rep.findUpdatedBookMark(id_user,
            object : BasicDataSource.Callback<SimpleResult> {
                override fun onSuccess(response:SimpleResult) {
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            } )

    }

}
