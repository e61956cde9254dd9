/*
 * Moshi maps this transcript payload; the title may be absent and then stays null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import com.squareup.moshi.Json

data class VideoTranscriptResponse(
    @Json(name = "audio_url") val audioUrl: String,

    val sections: List<VideoTranscriptSection>,

    @Json(name = "title_ja") val titleJa: String? = null
)
