/*
 * Small null and Int/Boolean conversions: null Int becomes 0, nonzero Int becomes true.
 */
package com.zalrarex.abceedanalytics.utils.extension

fun Int?.orZero(): Int = this ?: 0

fun Boolean?.isTrue(): Boolean = this == true

fun Int.toBoolean(): Boolean = this != 0

fun Boolean.toInt(): Int = if (this) 1 else 0

inline fun <T> T?.ifNull(block: () -> T): T = this ?: block()
