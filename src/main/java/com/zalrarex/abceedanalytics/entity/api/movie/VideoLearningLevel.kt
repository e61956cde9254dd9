/*
 * Maps integer levels 1 to 3 onto Easy, Normal and Hard.
 */
package com.zalrarex.abceedanalytics.entity.api.movie

enum class VideoLearningLevel(val rawValue: Int) {
    Easy(1),
    Normal(2),
    Hard(3);

    companion object {
        /**
         * Unmatched values such as 0 or 4 give null rather than throwing.
         */
        fun fromIntValue(value: Int): VideoLearningLevel? {
            return entries.find { it.rawValue == value }
        }

        val default: VideoLearningLevel
            get() = Normal
    }
}
