/*
 * Submits a user review through the account repository's setReview and relays the result to the
 * use-case callback. No record repository is involved. A null request fails with UNKNOWN;
 * otherwise a user id must be found before anything is sent.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.shared.UserReview
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendReviewUseCase(
    val accountRep: AccountRepository
) : UseCase<SendReviewUseCase.RequestValues, SendReviewUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            // Prefer the shared user data, fall back to the account info; give up silently without a user id
            val id_user =
                accountRep.readSharedUserBasicResponse()?.id_user
                    ?: accountRep.syncGetAccountInfo()?.id_user
                    ?: return

            accountRep.setReview(id_user, requestValues.review,
                object : BasicDataSource.Callback<SimpleResult> {
                    // The SimpleResult is discarded, and success carries an empty ResponseValue.
                    override fun onSuccess(response: SimpleResult) {
                        useCaseCallback?.onSuccess(ResponseValue())
                    }

                    // Errors keep the type the repository gave them.
                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                })
        }
    }

    /**
     * review is handed to setReview exactly as given.
     */
    class RequestValues(
        val review: UserReview
    ) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue
}
