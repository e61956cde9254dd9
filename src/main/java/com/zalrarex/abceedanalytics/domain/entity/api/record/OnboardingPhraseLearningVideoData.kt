/*
 * Serializable payload holding a required type string and an id_test that may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingPhraseLearningVideoData(
    val id_test: String?,
    val type: String
)
