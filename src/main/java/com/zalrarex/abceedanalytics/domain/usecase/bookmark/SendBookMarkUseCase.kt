/*
 * Sends the current user's bookmarks through the record repository and passes the result to the
 * use case callback. The flow matches the other bookmark use cases: a null request yields UNKNOWN,
 * the user ID is fetched synchronously, and the repository callback maps a success to
 * ResponseValue and passes errors through unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.bookmark

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendBookMarkUseCase(val rep: RecordRepository, val accountRep: AccountRepository)
    :UseCase<SendBookMarkUseCase.RequestValues, SendBookMarkUseCase.ResponseValue>()
{

    class RequestValues : UseCase.RequestValues {}

    class ResponseValue(val res: SimpleResult) : UseCase.ResponseValue {}

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null) {
            // エラーを返す
            useCaseCallback?.onError( UseCaseErrorType.UNKNOWN )
            return
        }

        // ユーザー情報取得
        val info = accountRep.syncGetAccountInfo()
        // Without a user ID nothing is sent and no callback fires, so a caller waiting on a result
        // gets none.
        val id_user = info?.id_user ?: return

        rep.sendBookMark(id_user,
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
