/*
 * Fetches the user's rating for one tab, using the user id and the current and target scores from
 * the account info. The tab comes from the request, or from the repository's top focused tab when
 * the request has none. On success the response's trial info is first stored under the user id,
 * then the response is handed on wrapped in ResponseValue. A null request, missing account info or
 * a missing user id each give an UNKNOWN error, and repository errors pass through unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindRatingUseCase(val rep: AccountRepository)
    : UseCase<FindRatingUseCase.RequestValues,
        FindRatingUseCase.ResponseValue>() {

    class RequestValues(
            val tab: UserTopTab? = null
    ) : UseCase.RequestValues

    class ResponseValue(
            val res: UserRatingResponse
    ) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues ?: run {
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        rep.syncGetAccountInfo()?.let { info ->
            info.id_user?.let { idUser ->
                var tab = requestValues.tab
                // tab is a local var so this fallback can replace it, and a tab given in the
                // request wins over the focused one.
                tab ?: kotlin.run {
                    tab = rep.getTopFocusedTab()
                }
                rep.findRating(
                        idUser,
                        info.now_score,
                        info.target_score,
                        tab?.id_tab ?: "",
                        tab?.tab_type?.rawValue ?: "",
                        object : BasicDataSource.Callback<UserRatingResponse>{
                    override fun onSuccess(response: UserRatingResponse) {
                        // The trial info write is issued before the listener is notified of
                        // success.
                        rep.writeTrialInfo(idUser, response.trial_info)
                        getUseCaseCallback()?.onSuccess(
                                ResponseValue(response)
                        )
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        getUseCaseCallback()?.onError(errorType)
                    }
                })
            } ?: kotlin.run {
                getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            }
        } ?: run {
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
