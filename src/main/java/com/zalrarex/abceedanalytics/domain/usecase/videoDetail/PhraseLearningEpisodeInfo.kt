/*
 * An immutable phrase learning summary for one episode: its test id, level, and its total, cleared
 * and incomplete question counts.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel

data class PhraseLearningEpisodeInfo(
    val episodeIdTest: String,
    val level: PhraseLearningLevel,
    val questionCount: Int,
    val clearQuestionCount: Int,
    val incompleteQuestionCount: Int
)
