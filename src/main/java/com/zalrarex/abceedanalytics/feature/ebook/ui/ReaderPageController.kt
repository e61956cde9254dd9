/*
 * Connects the success state and the pager to PageController. It passes the current index and
 * total count through and reports whether the pager is scrolling. A chosen page becomes a
 * JumpToPage intent, and the last callback opens the table-of-contents sheet. As an
 * AnimatedVisibilityScope extension, it can only be called inside animated-visibility content.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderIntent
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderState
import androidx.compose.foundation.pager.PagerState

@Composable
internal fun AnimatedVisibilityScope.ReaderPageController(state: EbookReaderState.Success, pagerState: PagerState, onIntent: (EbookReaderIntent) -> Unit, showTocBottomSheet: MutableState<Boolean>) {
    PageController(
        state.currentPageIndex,
        state.totalPageCount,
        pagerState.isScrollInProgress,
        { onIntent(EbookReaderIntent.JumpToPage(it)) },
        {
            // Only raises the flag; this function never lowers it.
            showTocBottomSheet.value = true
        },
    )
}
