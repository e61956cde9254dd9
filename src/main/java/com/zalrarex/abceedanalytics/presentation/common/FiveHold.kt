package com.zalrarex.abceedanalytics.presentation.common

import java.io.Serializable

/**
 * 5 つの値を保持するタプル
 */
data class FiveHold<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val four: D,
    val five: E,
) : Serializable {

    /**
     * Returns string representation of the [FiveHold] including its [first], [second], [third], [four] and [five] values.
     */
    override fun toString(): String = "($first, $second, $third, $four, $five)"
}
