/*
 * Gives each character a weight for progress timing: spaces and quotes take no time, commas half,
 * and sentence ends and newlines one and a half.
 */
@file:JvmName("OverlappingPresenterKt")

package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

internal fun getPlaybackWeight(char: Char): Double {
    return when (char) {
        ' ', '\'', '\"' -> {
            0.0
        }
        ',' -> {
            0.5
        }
        '.', '?', '!', '\n' -> {
            1.5
        }
        else -> {
            1.0
        }
    }
}
