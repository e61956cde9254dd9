/*
 * Receives what RecommendBasePresenter produces: a pro popup or an alert from the subscription
 * check, and one success and one failure method for each of the recommended-question, rating-list
 * and record-based question lookups.
 */
package com.zalrarex.abceedanalytics.presentation.recommend

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

interface RecommendBaseView {

    fun showProPopup(status: SubscriptionStatusResponse?)

    fun showAlert(message: String)

    fun onSuccessFindContentsQuestions(res: UserRecommendedQuestionResponse)

    /**
     * The presenter always passes UNKNOWN here.
     */
    fun onFailFindContentsQuestions(useCaseErrorType: UseCaseErrorType)

    fun onSuccessFindRatingList(res: UserRatingListResponse)

    fun onErrorFindRatingList()

    fun onSuccessGetContentsQuestions(record: TestRecordEntity, response: UserRecommendedQuestionResponse)

    fun onErrorGetContentsQuestions()
}
