/*
 * Deletes bookmark category contents for the current user through the bookmark repository and
 * passes the outcome to the use case callback. A null request reports UNKNOWN. Otherwise the user
 * ID is read synchronously, and the repository callback wraps a success in ResponseValue or
 * forwards the error type unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.bookmark

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeleteCategoryContentUseCase(val rep: BookmarkRepository, val accountRep: AccountRepository)
    : UseCase<DeleteCategoryContentUseCase.RequestValues, DeleteCategoryContentUseCase.ResponseValue>() {


    /**
     * Unique keys of the contents to remove from their categories.
     */
    class RequestValues(val content_unique_key_list: List<String>) : UseCase.RequestValues


    class ResponseValue(val res: SimpleResult) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null) {
            // エラーを返す
            useCaseCallback?.onError( UseCaseErrorType.UNKNOWN )
            return
        }

        // ユーザー情報取得
        val info = accountRep.syncGetAccountInfo()
        // If there is no account info or no user ID, the method returns without calling either
        // callback.
        val id_user = info?.id_user ?: return

        rep.deleteCategoryContent(id_user, requestValues.content_unique_key_list,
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
