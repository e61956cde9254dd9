/*
 * Bundles an audio URL with a list of timed lip shapes, each spanning start_position to
 * end_position.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeLineVoiceResource(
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
