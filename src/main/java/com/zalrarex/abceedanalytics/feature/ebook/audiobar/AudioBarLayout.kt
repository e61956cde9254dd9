package com.zalrarex.abceedanalytics.feature.ebook.audiobar

/**
 * Layout variant for the audio bar.
 */
enum class AudioBarLayout { Wide, Narrow }
