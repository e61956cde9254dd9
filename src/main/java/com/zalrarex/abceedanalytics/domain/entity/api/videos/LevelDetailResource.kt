/*
 * Ties one PhraseLearningLevel to the ChapterResource list that belongs to it.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel

data class LevelDetailResource(
    val level: PhraseLearningLevel,
    val chapters: List<ChapterResource>
)
