/*
 * Requests a sync of the user's data analysis results. It reads the account info from the
 * repository, passes its user id to the repository's analyze-data sync, and hands the boolean from
 * the repository callback, or its error type, on to the use case callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

// ユーザーのデータ解析結果Syncに使用
class SyncAnalyzeDataUseCase(val rep: AccountRepository) : UseCase<SyncAnalyzeDataUseCase.RequestValues, SyncAnalyzeDataUseCase.ResponseValue>() {
    class RequestValues : UseCase.RequestValues
    class ResponseValue(val updated: Boolean) : UseCase.ResponseValue

    /**
     * A null request is reported as an UNKNOWN error before the repository is touched.
     */
    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val accountInfo = rep.syncGetAccountInfo()
        val idUser = accountInfo?.id_user ?: return
        rep.syncAnalyzeData(idUser, object : BasicDataSource.Callback<Boolean> {
            override fun onSuccess(response: Boolean) {
                // The boolean from the repository is wrapped unchanged in ResponseValue.updated.
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }
}
