/*
 * Holds one training level's data; with no rename annotation, the is_cleared property name is also
 * its serialized key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingLevelResource(
    val id: TrainingLevel,
    val title: String,
    val order: Int,
    val is_cleared: Boolean
)
