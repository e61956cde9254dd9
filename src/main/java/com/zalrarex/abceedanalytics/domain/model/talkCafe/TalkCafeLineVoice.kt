/*
 * Voice audio for a line, with lip shapes timed against it.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeLineVoice(
    val id: Int,
    val audioUrl: String,
    val lipMotions: List<LipMotion>,
) {
    /**
     * One lip shape held from startPosition to endPosition.
     */
    data class LipMotion(
        val shape: String,
        val startPosition: Double,
        val endPosition: Double,
    )
}
