package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

/**
 * Both values are fixed at construction, unlike the mutable JitterState fields.
 */
private class Oscillator(
    val phase: Float,
    val freqHz: Float,
)
