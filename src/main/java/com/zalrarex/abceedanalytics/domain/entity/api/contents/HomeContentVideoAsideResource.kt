/*
 * Serializable video payload used as a HomeContentAsideResource; a missing video_type decodes as
 * null through its default value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.contents

import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import kotlinx.serialization.Serializable

@Serializable
data class HomeContentVideoAsideResource(
    val id_book: String,
    val playback_info: VideoPlayBackInfoResource?,
    val video_type: VideoType? = null
): HomeContentAsideResource
