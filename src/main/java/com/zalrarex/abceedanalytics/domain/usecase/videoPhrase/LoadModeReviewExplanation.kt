/*
 * Runs the review-list and summary loads for one test and level as two async tasks in the caller's
 * scope, then writes each awaited result into a ref that the caller reads once the scope finishes.
 * The filter condition is read once up front, so both the forget-curve flag and the full condition
 * reach the review loader.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelReviewsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads the review list and the learning summary concurrently and stores them in the given refs.
internal suspend fun VideoPhraseStudyResultUseCaseImpl.loadModeReviewExplanation(
    scope: CoroutineScope,
    res: Ref.ObjectRef<PhraseLearningProgressLevelReviewsResponse?>,
    summary: Ref.ObjectRef<VideosPhraseLearningSummaryResponse?>,
    idTest: String,
    level: PhraseLearningLevel
) {
    val condition = videoPhraseDataStore.getModeReviewFilterCondition()
    val isForgetCurve = condition.reviewWayType == ReviewWayTypes.ForgetCurve
    val reviewDef = scope.async {
        PrepareModeReviewExplanationReviewDef(idTest, level, isForgetCurve, condition, this@loadModeReviewExplanation)()
    }

    val summaryDef = scope.async {
        PrepareModeReviewExplanationSummaryDef(idTest, this@loadModeReviewExplanation)()
    }

    // The review result is stored before the summary is awaited, so if the summary task throws,
    // the review ref is already set and the summary ref stays unset.
    res.element = reviewDef.await()
    summary.element = summaryDef.await()
}
