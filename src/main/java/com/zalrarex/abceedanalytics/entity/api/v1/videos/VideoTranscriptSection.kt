/*
 * Groups a transcript's phrases under one numeric section id.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

data class VideoTranscriptSection(
    val id: Int,
    val phrases: List<VideoTranscriptPhrase>
) {
    /**
     * This empty companion lets extension functions be called on the type name.
     */
    companion object
}
