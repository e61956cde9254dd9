/*
 * Fetches the rating list of the account that syncGetAccountInfo returns, for a date range. It
 * reads the account info synchronously, takes the repository's top focused tab, and passes both
 * with the requested range to the asynchronous findRatingList call. The repository's result is
 * passed on to whichever use case callback is set when it arrives: success wrapped in
 * ResponseValue, errors unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindRatingListUseCase(val rep: AccountRepository)
    : UseCase<FindRatingListUseCase.RequestValues,
        FindRatingListUseCase.ResponseValue>() {

    class RequestValues(
            val range: DateRangeType
    ) : UseCase.RequestValues

    class ResponseValue(
            val res: UserRatingListResponse
    ) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request can't be served, so UNKNOWN is reported and the method returns before any
        // repository call.
        requestValues ?: run {
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.syncGetAccountInfo()?.let { info ->
            val tab = rep.getTopFocusedTab()
            // A null user id, tab id or tab type is each replaced by an empty string, so the
            // request is still made.
            rep.findRatingList(
                    info.id_user ?: "",
                    requestValues.range,
                    tab?.id_tab ?: "",
                    tab?.tab_type?.rawValue ?: "",
                    object : BasicDataSource.Callback<UserRatingListResponse> {
                override fun onSuccess(response: UserRatingListResponse) {
                    getUseCaseCallback()?.onSuccess(
                            ResponseValue(response)
                    )
                }

                override fun onError(errorType: UseCaseErrorType) {
                    getUseCaseCallback()?.onError(errorType)
                }
            })
        }
    }
}
