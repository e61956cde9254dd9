package com.zalrarex.abceedanalytics.presentation.common

import java.io.Serializable

/**
 * 4 つの値を保持するタプル
 */
data class FourHold<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val four: D,
) : Serializable {

    /**
     * Returns string representation of the [FourHold] including its [first], [second], [third] and [four] values.
     */
    override fun toString(): String = "($first, $second, $third, $four)"
}
