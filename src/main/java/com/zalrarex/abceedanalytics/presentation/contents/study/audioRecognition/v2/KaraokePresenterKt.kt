/*
 * Relative highlight time per character: spaces and quotes 0, comma 0.5, stops and newlines 1.5.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

internal fun getPlaybackWeight(c: Char): Double = when (c) {
    ' ' -> 0.0
    ',' -> 0.5
    '.' -> 1.5
    '"' -> 0.0
    '\'' -> 0.0
    '?' -> 1.5
    '!' -> 1.5
    '\n' -> 1.5
    else -> 1.0
}
