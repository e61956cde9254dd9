/*
 * Groups per-level question counts under one test id string, serialized with snake_case keys.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningSummaryResource(
    val id_test: String,
    val levels: List<PhraseLearningSummaryLevelResource>,
)
