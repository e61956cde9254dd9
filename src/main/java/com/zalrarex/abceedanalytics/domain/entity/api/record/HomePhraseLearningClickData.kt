/*
 * Serializable payload holding a required state string and an id_test that may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import kotlinx.serialization.Serializable

@Serializable
data class HomePhraseLearningClickData(
    val state: String,
    val id_test: String?
)
