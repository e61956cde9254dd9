/*
 * Animates the given pager to page index; being suspend, it must run inside a coroutine.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.pager.PagerState

internal suspend fun FreeTalkPagerTabRowScrollToPage(
    pagerState: PagerState,
    index: Int,
) {
    pagerState.animateScrollToPage(index)
}
