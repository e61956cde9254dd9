/*
 * Bundles the search parameters with the list of videos, both serialized together by kotlinx under
 * their snake_case property names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.videos

import com.zalrarex.abceedanalytics.entity.api.v1.videos.SearchVideo
import kotlinx.serialization.Serializable

@Serializable
data class VideosResponse(
    val search_params: SearchParam,
    val videos: List<SearchVideo>,
)
