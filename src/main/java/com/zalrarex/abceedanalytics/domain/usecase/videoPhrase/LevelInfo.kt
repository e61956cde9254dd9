/*
 * Immutable per-level summary that pairs a PhraseLearningLevel with its question, acquired and
 * review counts.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel

data class LevelInfo(
    val level: PhraseLearningLevel,
    val questionCount: Int,
    val acquiredCount: Int,
    val reviewCount: Int
)
