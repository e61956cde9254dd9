/*
 * Two playback states with integer raw values, which can be converted from and to a Boolean.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class PlayingStatusType(val rawValue: Int) {
    PLAYING(1), STOP(2);

    companion object {
        /**
         * Null is treated like false, so both give STOP.
         */
        fun fromIsPlaying(isPlaying: Boolean?): PlayingStatusType {
            return when (isPlaying) {
                true -> PLAYING
                else -> STOP
            }
        }
    }

    fun isPlaying(): Boolean {
        return this == PLAYING
    }
}
