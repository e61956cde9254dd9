/*
 * Holds a player's playback state as one mutable data class, with every field defaulting to an
 * idle, unpositioned state.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.value.RepeatStateType

data class PlayerState(
    var assetID: String = "",
    var rate: Float = 0.0f,
    var speedRate: SpeedRate = SpeedRate.X1_0,
    var isPlaying: Boolean = false,
    var isShuffle: ShuffleMode = ShuffleMode.NotAllow,
    var duration: Double = 0.0,
    var currentPosition: Double = 0.0,
    var soundPositionIndex: Int = 0,
    var autoNext: Boolean = false,
    var repeatRange: LongRange? = null,
    var repeatMode: RepeatStateType = RepeatStateType.AUTO_NEXT,
    var soundFileIndex: Int = 0,
    var hasNextAudio: Boolean = false
) {

    /**
     * Resets only rate, duration, position, sound position index and repeat range, while asset,
     * play flag, modes and file index keep their values.
     */
    fun shallowClear() {
        rate = 0.0f
        duration = 0.0
        currentPosition = 0.0
        soundPositionIndex = 0
        repeatRange = null
    }

    enum class ShuffleMode {
        NotAllow,
        Enable,
        Disable
    }
}
