/*
 * Immutable pair of a phase and a frequency in hertz, both Floats.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

internal class Oscillator(
    val phase: Float,
    val freqHz: Float,
)
