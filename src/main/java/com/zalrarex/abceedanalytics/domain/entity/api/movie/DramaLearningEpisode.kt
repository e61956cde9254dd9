/*
 * Serializable per-episode playback entry; its date needs a contextual serializer registered at
 * decode time.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * lastPositionMs truncates toward zero, so 12.3456 seconds yields 12345 ms.
 */
@Serializable
data class DramaLearningEpisode(
    val id_test: String,
    val last_position: Float,
    @Contextual
    val updated_at: Date?,
){
    // last_position is in seconds
    fun lastPositionMs(): Long = (last_position * 1000).toLong()
}
