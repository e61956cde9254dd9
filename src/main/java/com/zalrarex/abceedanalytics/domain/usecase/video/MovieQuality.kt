/*
 * Picks one Video from a list by requested quality. High takes the most pixels and Low the fewest.
 * Auto and Medium both aim at the 480 mark. An empty list yields null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Video

enum class MovieQuality {
    Auto,
    High,
    Medium,
    Low;

    companion object {
        private const val MEDIUM_RESOLUTION = 480

        /**
         * Maps an ordinal back to a quality; an index outside 0..3 throws.
         */
        fun get(idx: Int) = values()[idx]

        fun selectVideo(requestQuality: MovieQuality, videoList: List<Video>): Video? {
            val selected = when (requestQuality) {
                High -> videoList.maxByOrNull { it.pixels }
                Low -> videoList.minByOrNull { it.pixels }
                else -> {
                    val sortedList = videoList.sortedBy { it.pixels }

                    // Prefer the largest video at or below the medium resolution, else the smallest above it
                    val beforeMiddle = sortedList.findLast { it.pixels <= MEDIUM_RESOLUTION }
                    val afterMiddle = sortedList.firstOrNull { it.pixels > MEDIUM_RESOLUTION }

                    // For example, pixels 360, 720, 1080 give 360, while 720, 1080 give 720.
                    listOfNotNull(beforeMiddle, afterMiddle).firstOrNull()
                }
            }

            return selected
        }
    }
}
