/*
 * Serializable, mutable state for the playing audio; shuffle defaults to false and seed to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import java.io.Serializable

data class PlayingAudioInfo(
    var tab: Int,
    var playingAudioId: Long,
    var useShuffle: Boolean = false,
    var seed: Long? = null
) : Serializable
