/*
 * Mutable holder of a current value, a target value and a next-change time in milliseconds.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

internal class JitterState(
    var current: Float,
    var target: Float,
    var nextChangeAtMs: Long,
)
