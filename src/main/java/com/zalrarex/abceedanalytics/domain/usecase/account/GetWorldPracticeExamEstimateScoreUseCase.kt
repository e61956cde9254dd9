/*
 * Requests an estimated score for a practice test record. The TestRecordEntity is converted to its
 * realm model, then into request data tagged with the signed-in user's id, and sent through
 * AccountRepository. The UserRatingResponse comes back wrapped in ResponseValue, and errors are
 * forwarded as their UseCaseErrorType through the inherited useCaseCallback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetWorldPracticeExamEstimateScoreUseCase(val rep: AccountRepository): UseCase<GetWorldPracticeExamEstimateScoreUseCase.RequestValues, GetWorldPracticeExamEstimateScoreUseCase.ResponseValue>() {
    class RequestValues(val record: TestRecordEntity): UseCase.RequestValues {}
    class ResponseValue(val res: UserRatingResponse): UseCase.ResponseValue{}

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues != null) {
            val userInfo = rep.syncGetAccountInfo()
            val userId = userInfo?.id_user
            // The record is converted only when a user id exists, because convertToRequestData
            // needs that id.
            if (userId != null) {
                val realmModel = requestValues.record.convertToRealmModel()
                val data = realmModel.convertToRequestData(userId)
                // The same userId is passed both inside the request data and as a separate
                // argument to the repository call.
                rep.getWorldPracticeExamEstimateScore(userId, data, object: BasicDataSource.Callback<UserRatingResponse> {
                    override fun onSuccess(response: UserRatingResponse) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                })
            }
        } else {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
