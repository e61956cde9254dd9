/*
 * Animates the pager to the tab's page, using the tab's enum ordinal as the page index.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import androidx.compose.foundation.pager.PagerState

/**
 * タブの位置まで pager をアニメーションでスクロールする。
 */
internal suspend fun scrollPagerToTab(
    pagerState: PagerState,
    tab: VideoSelectContract.VideoTab,
) {
    pagerState.animateScrollToPage(tab.ordinal)
}
