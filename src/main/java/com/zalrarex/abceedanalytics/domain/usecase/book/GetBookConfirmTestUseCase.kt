/*
 * Fetches a confirm test of a requested size for the signed-in account. executeUseCase needs both
 * a request and account info from AccountRepository. It then takes the id and type of the top
 * focused tab. It sends the user id, the now and target scores, the amount and the tab values to
 * BookRepository.getConfirmTest. The response is wrapped unchanged, and errors pass through as
 * received.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBookConfirmTestUseCase(
        val rep: BookRepository,
        val accountRep: AccountRepository
) : UseCase<GetBookConfirmTestUseCase.RequestValue, GetBookConfirmTestUseCase.ResponseValue>() {

    /**
     * amount is passed straight to getConfirmTest with no range check here, so zero or negative
     * values reach the repository as given.
     */
    class RequestValue(val amount: Int) : UseCase.RequestValues

    class ResponseValue(val response: BookConfirmTestResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        val info = accountRep.syncGetAccountInfo()
        if (info != null) {
            // The tab is optional: when getTopFocusedTab gives null, both id_tab and tab_type fall
            // back to empty strings, and tab_type alone does so when the tab has no type.
            val accountTab = accountRep.getTopFocusedTab()
            val id_tab = accountTab?.id_tab ?: ""
            val tab_type = accountTab?.tab_type?.rawValue ?: ""

            val callback = object : BasicDataSource.Callback<BookConfirmTestResponse> {
                override fun onSuccess(response: BookConfirmTestResponse) {
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            }
            // An account whose id_user is null still sends the request, with an empty user id;
            // only a missing account reports UNKNOWN.
            rep.getConfirmTest(info.id_user ?: "", info.now_score, info.target_score, requestValues.amount, id_tab, tab_type, callback)
        } else {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
