package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import io.reactivex.rxjava3.core.Observable

/**
 * Fetches recommended questions as an Observable, which completes empty without a signed-in
 * user. Only the tag may be null.
 */
interface StartStudyUseCase {
    fun findRecommendedContentsQuestions(
        rawTestType: String,
        tag: String?,
        idBook: String,
        idTab: String
    ): Observable<UserRecommendedQuestionResponse>
    /**
     * Same query as findRecommendedContentsQuestions, with an extra training test type and tag,
     * of which the tag may be null.
     */
    fun findRecommendTraining(
        rawTestType: String,
        tag: String?,
        idBook: String,
        idTab: String,
        trainingTestType: ContentsTestType,
        trainingTag: TrainingTag?
    ): Observable<UserRecommendedQuestionResponse>
}
