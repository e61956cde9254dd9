/*
 * Holds one question's outcome: its id, answer words keyed by integer, and a boolean result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.AnswerWord

data class VideoPhraseStudyResult(
    val questionId: Int,
    val answerWords: Map<Int, AnswerWord>,
    val result: Boolean,
)
