package com.zalrarex.abceedanalytics.domain.entity.api.v1.videos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx serializes these by their SerialName, the lowercase wire form that rawValue also holds.
 */
@Serializable
enum class VideosSort(val rawValue: String) {
    @SerialName("newest") Newest("newest"),
    @SerialName("ranking") Ranking("ranking"),
    @SerialName("level_videos") LevelVideos("level_videos"),
}
