/*
 * Bundles id_test with an episode's rental and purchase lists; decoding fails if any of the three
 * keys is missing.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class DramaProductEpisode(
    val id_test: String,
    val rentals: List<DramaEpisodeRental>,
    val purchases: List<DramaEpisodeSinglePurchase>
)
