/*
 * Lists playback speeds from 0.5 to 2.0 in steps of 0.1, with X1_0 as the default and lookup by
 * position. fromRate snaps any float to the nearest entry.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlin.math.abs

enum class SpeedRate(val rate: Float) {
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

    companion object {
        operator fun get(idx: Int) = SpeedRate.values()[idx]
        val default = SpeedRate.X1_0
        fun fromRate(rate: Float): SpeedRate {
            // A tie keeps the later entry, since acc survives only when it is strictly closer; 3.0
            // gives X2_0.
            return SpeedRate.values().reduce { acc: SpeedRate, s: SpeedRate ->
                if (abs(acc.rate - rate) < abs(rate - s.rate)) {
                    acc
                } else {
                    s
                }
            }
        }
    }

    /**
     * 表示用の文字列に変換
     */
    fun toDisplayString(): String {
        return String.format("×%.1f", this.rate)
    }
}
