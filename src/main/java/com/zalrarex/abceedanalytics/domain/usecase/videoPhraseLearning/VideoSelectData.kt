/*
 * Holds one video select screen load: the rankings and the current pin, which is null when no
 * video is pinned.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinResponse
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingsResponse

data class VideoSelectData(
    val rankings: PhraseLearningRankingsResponse,
    val currentPin: PhraseLearningPinResponse?,
)
