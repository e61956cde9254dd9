/*
 * Bundles a pin response with its per-level progress. Availability defaults to Watchable when a
 * caller leaves it out.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinResponse

data class HomePhraseLearningPinData(
    val pin: PhraseLearningPinResponse,
    val levelProgressList: List<HomePhraseLearningPinLevelProgress>,
    val availability: HomePhraseLearningPinAvailability = HomePhraseLearningPinAvailability.Watchable
)
