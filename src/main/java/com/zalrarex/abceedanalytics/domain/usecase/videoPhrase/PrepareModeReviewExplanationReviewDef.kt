/*
 * Loads the review progress for a test and level to serve as the review explanation definition. It
 * delegates to the video repository and passes the user's filter settings only when the forget
 * curve is not used.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelReviewsResponse
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.ModeReviewFilterCondition

internal class PrepareModeReviewExplanationReviewDef(
    private val idTest: String,
    private val level: PhraseLearningLevel,
    private val useForgetCurve: Boolean,
    private val filterCondition: ModeReviewFilterCondition,
    private val impl: VideoPhraseStudyResultUseCaseImpl
) {
    suspend operator fun invoke(): PhraseLearningProgressLevelReviewsResponse {
        return impl.videoRep.readPhraseLearningProgressLevelReview(
            idTest = idTest,
            level = level,
            useForgetCurve = useForgetCurve,
            lastStudiedRange = if (!useForgetCurve) filterCondition.filterOfPastDaysCount else null,
            wrongCount = if (!useForgetCurve) filterCondition.filterOfWrongCount else null,
            targetStatus = if (!useForgetCurve) filterCondition.filterOfQuestionStats else null
        )
    }
}
