/*
 * Request body naming a single level; the @Serializable annotation lets kotlinx.serialization
 * encode and decode it.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningProgressLevelRequest(
    val level: PhraseLearningLevel,
)
