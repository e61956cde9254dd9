/*
 * Loads the phrase learning summary for one test through the video repository, for the review
 * explanation screen.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse

internal class PrepareModeReviewExplanationSummaryDef(
    private val idTest: String,
    private val impl: VideoPhraseStudyResultUseCaseImpl
) {
    suspend operator fun invoke(): VideosPhraseLearningSummaryResponse {
        return impl.videoRep.readPhraseLearningSummary(idTest)
    }
}
