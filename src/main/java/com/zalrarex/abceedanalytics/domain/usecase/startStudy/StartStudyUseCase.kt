package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import io.reactivex.rxjava3.core.Single

/**
 * Fetches recommended questions as a Single. Every parameter is nullable.
 */
interface StartStudyUseCase {
    fun findRecommendedContentsQuestions(
        rawTestType: String?,
        tag: String?,
        idBook: String?,
        idTab: String?
    ): Single<UserRecommendedQuestionResponse>
    /**
     * Same query as findRecommendedContentsQuestions, with an extra training test type and tag,
     * either of which may be null.
     */
    fun findRecommendTraining(
        rawTestType: String?,
        tag: String?,
        idBook: String?,
        idTab: String?,
        trainingTestType: ContentsTestType?,
        trainingTag: TrainingTag?
    ): Single<UserRecommendedQuestionResponse>
}
