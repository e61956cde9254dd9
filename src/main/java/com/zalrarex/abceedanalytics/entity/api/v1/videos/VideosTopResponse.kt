/*
 * Models the decoded body of a video top listing, where each property is one section named exactly
 * as its snake_case JSON key, so serialization needs no renaming.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of these keys is absent.
 */
@Serializable
data class VideosTopResponse(
    val feature_videos: List<String>,
    val watching_videos: List<WatchingVideo>,
    val new_videos: List<String>,
    val recommend_videos: List<String>,
    val ted_talk_ranking_videos: List<String>,
    val level_videos: List<LevelVideo>,
    val ranking_videos: List<String>,
    val coming_soon_videos: List<ComingSoonVideo>,
    val genres: List<VideoGenre>,
    val related_videos: List<VideosTopRelatedVideo>,
    val purposes: List<VideoPurposeResource>,
    val video_purposes: List<VideoPurposeContentResource>,
)
