package com.zalrarex.abceedanalytics.domain.entity.api.v1.videos

import kotlinx.serialization.Serializable

/**
 * kotlinx serializes these by constant name, such as "Newest"; rawValue holds the lowercase form.
 */
@Serializable
enum class VideosSort(val rawValue: String) {
    Newest("newest"),
    Ranking("ranking"),
    LevelVideos("level_videos"),
}
