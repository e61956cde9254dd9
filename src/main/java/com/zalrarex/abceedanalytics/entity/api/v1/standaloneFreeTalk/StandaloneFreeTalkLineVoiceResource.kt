/*
 * Links an audio URL to a list of lip shapes, each spanning a start and an end position.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkLineVoiceResource(
    val id: Int,
    val audio_url: String,
    val lip_motions: List<LipMotion>
) {
    data class LipMotion(
        val shape: String,
        val start_position: Double,
        val end_position: Double
    )
}
