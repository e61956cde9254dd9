/*
 * Holds fixed composable lambdas that render the category tab row with sample Japanese category
 * names, plus its skeleton, all with no-op callbacks.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object FreeTalkCategoryTabRowComposableSingletons {

    /**
     * Three names with index 0 selected; onSelect does nothing, so tapping a tab changes no state.
     */
    internal val lambda_1002434121: @Composable () -> Unit = {
        FreeTalkCategoryTabRow(
            categoryNameList = listOf(
                "ビジネス",
                "旅行",
                "自己紹介"
            ),
            selectedIndex = 0,
            onSelect = {}
        )
    }

    /**
     * Same setup with five names, so a longer row is rendered.
     */
    internal val lambda_1131178806: @Composable () -> Unit = {
        FreeTalkCategoryTabRow(
            categoryNameList = listOf(
                "ビジネス",
                "旅行",
                "自己紹介",
                "日常会話",
                "学校・キャンパス"
            ),
            selectedIndex = 0,
            onSelect = {}
        )
    }

    internal val lambda_424638244: @Composable () -> Unit = {
        FreeTalkCategoryTabRowSkeleton()
    }
}
