/*
 * Holds three composable lambdas: the category tab row with three tabs, the same row with five
 * tabs, and its skeleton; both tab rows select index 0.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

/**
 * onTabSelected is empty and selectedIndex is a literal, so the highlighted tab stays at 0
 * whichever tab is tapped.
 */
internal val freeTalkCategoryTabRowContent: @Composable () -> Unit = {
    FreeTalkCategoryTabRow(
        tabNames = listOf("ビジネス", "旅行", "自己紹介"),
        selectedIndex = 0,
        onTabSelected = {
        }
    )
}

internal val freeTalkCategoryTabRowManyTabsContent: @Composable () -> Unit = {
    FreeTalkCategoryTabRow(
        tabNames = listOf("ビジネス", "旅行", "自己紹介", "日常会話", "学校・キャンパス"),
        selectedIndex = 0,
        onTabSelected = {
        }
    )
}

internal val freeTalkCategoryTabRowSkeletonContent: @Composable () -> Unit = {
    FreeTalkCategoryTabRowSkeleton()
}
