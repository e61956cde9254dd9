/*
 * Holds one sample rendering of the situation detail card, with both image URLs empty and a fixed
 * title and character name.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

/**
 * The lambda is internal, so only code in this module can reach it.
 */
object SituationDetailCardComposableSingletons {

    /**
     * description is a long escaped string; unlike OriginalSituationDetailCard, no userRole or
     * aiRole is passed.
     */
    internal val lambda_2056628667: @Composable () -> Unit = {
        SituationDetailCard(
            title = "会議でのプレゼンテーション",
            description = "\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30",
            backgroundImageUrl = "",
            characterImageUrl = "",
            characterName = "Mike"
        )
    }
}
