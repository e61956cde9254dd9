/*
 * Pairs a numeric id and a name with that category's video list.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

data class TedTalkCategoryResponse(
    val id: Int,
    val name: String,
    val videos: List<VideosTopRelatedVideo>
)
