package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.domain.value.VideoSubtitleFontSize

/**
 * Each English size is always 2sp larger than jaSp for the same step, e.g. Medium is 20 against
 * 18. The when must cover every enum value.
 */
internal val VideoSubtitleFontSize.enSp: Float
    get() {
        return when (this) {
            VideoSubtitleFontSize.XSmall -> 16f
            VideoSubtitleFontSize.Small -> 18f
            VideoSubtitleFontSize.Medium -> 20f
            VideoSubtitleFontSize.Large -> 26f
            VideoSubtitleFontSize.XLarge -> 30f
        }
    }

internal val VideoSubtitleFontSize.jaSp: Float
    get() {
        return when (this) {
            VideoSubtitleFontSize.XSmall -> 14f
            VideoSubtitleFontSize.Small -> 16f
            VideoSubtitleFontSize.Medium -> 18f
            VideoSubtitleFontSize.Large -> 24f
            VideoSubtitleFontSize.XLarge -> 28f
        }
    }
