/*
 * Bundles one episode's fields with the ContentContract and optional PhraseLearningEpisodeInfo
 * types; only isExpanded can change after construction.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PhraseLearningEpisodeInfo
import java.util.Date

/**
 * isExpanded is a constructor var, so it counts in equals, hashCode and copy, and toggling it
 * changes equality; omitted, phraseLearningInfo is null and isExpanded false.
 */
data class EpisodeViewData(
    val idTest: String,
    val imageUrl: String?,
    val name: String,
    val title: String,
    val titleJa: String,
    val publishedDate: Date,
    val playbackTime: Int,
    val summary: String,
    val lastPosition: Float,
    val updateAt: Date?,
    val episodeContract: ContentContract,
    val lastPositionMs: Long,
    val qualityName: String?,
    val isDelivered: Boolean,
    val phraseLearningInfo: PhraseLearningEpisodeInfo? = null,
    var isExpanded: Boolean = false
)
