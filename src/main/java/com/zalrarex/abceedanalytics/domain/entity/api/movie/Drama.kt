/*
 * Holds one drama record, with its titles, genres, provider and list of seasons, for
 * kotlinx.serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing; keys must match these
 * names.
 */
@Serializable
data class Drama (
    val drama_key : String,
    val title: String,
    val title_ja: String,
    val genres: List<String>,
    val restricted: String,
    val provider : String,
    val subtitle_annotation: String,
    val seasons: List<DramaSeason>
)
