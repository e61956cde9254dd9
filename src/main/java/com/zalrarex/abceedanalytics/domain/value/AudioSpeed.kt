/*
 * Lists playback speeds from 0.5 to 2.0 in steps of 0.1, with formatting and lookup helpers.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class AudioSpeed(val speed: Float) {
    X0_5(0.5f),
    X0_6(0.6f),
    X0_7(0.7f),
    X0_8(0.8f),
    X0_9(0.9f),
    X1_0(1.0f),
    X1_1(1.1f),
    X1_2(1.2f),
    X1_3(1.3f),
    X1_4(1.4f),
    X1_5(1.5f),
    X1_6(1.6f),
    X1_7(1.7f),
    X1_8(1.8f),
    X1_9(1.9f),
    X2_0(2.0f);

    fun toDisplayString(): String = "x%.1f".format(speed)

    companion object {
        private const val SPEED_MATCH_TOLERANCE = 0.05f

        // Matches within 0.05, so 1.04f gives X1_0; returns null when no entry is that close.
        fun fromSpeed(speed: Float): AudioSpeed? = entries.find {
            Math.abs(it.speed - speed) < SPEED_MATCH_TOLERANCE
        }

        // Indexes by declaration order, so 5 gives X1_0; an index outside 0 to 15 throws.
        fun get(idx: Int): AudioSpeed = entries[idx]

        val default: AudioSpeed get() = X1_0
    }
}
