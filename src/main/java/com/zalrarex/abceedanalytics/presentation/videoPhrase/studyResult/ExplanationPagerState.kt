/*
 * UI state for stepping through explanation questions: one index picks matching entries from the
 * question list and the section-range list, alongside media info, speed and an optional preview
 * phrase.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlin.ranges.LongRange
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.mvi.UiState

data class ExplanationPagerState(
    val currentQuestionIndex: Int = -1,
    val videoMediaInfo: VideoMediaInfo = VideoMediaInfo(),
    val sectionList: List<LongRange> = emptyList(),
    val explanationQuestionList: List<ExplanationQuestionState> = emptyList(),
    val speedRate: SpeedRate = SpeedRate.default,
    val previewPhrase: String? = null,
) : UiState {
    /**
     * Throws while the index keeps its default of -1, so set a valid index before reading either
     * getter.
     */
    val currentExplanationQuestionState: ExplanationQuestionState
        get() = explanationQuestionList[currentQuestionIndex]
    val currentSection: LongRange
        get() = sectionList[currentQuestionIndex]
}
