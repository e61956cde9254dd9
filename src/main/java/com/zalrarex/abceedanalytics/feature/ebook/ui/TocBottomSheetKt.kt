/*
 * Shows an ebook reader's table of contents as a modal bottom sheet. TocBottomSheet hosts the
 * sheet and passes its inputs straight to TocContent, which draws a handle, a title, a "current /
 * total" page label and a scrolling list of entries. For each entry, TocContent asks
 * isCurrentChapter whether the zero-based current page falls in that entry's page range, and
 * renders a TocListItem highlighted to match. Tapping an entry reports its zero-based start page
 * through onPageSelected, and closing is reported only through onDismiss, so the caller owns both
 * the current page and whether the sheet is shown.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.ebook.model.EbookPageIndex

/**
 * Keeps no state beyond the sheet state, so the sheet stays on screen for as long as the caller
 * composes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TocBottomSheet(
    pageIndexList: List<EbookPageIndex>,
    currentPageIndex: Int,
    totalPageCount: Int,
    onPageSelected: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    val scheme = localAppV4Colors.current
    // With skipPartiallyExpanded set, the sheet opens straight to full height instead of stopping
    // at a half-expanded state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Converts the navigation bar's bottom inset from pixels to dp using the current density; the
    // sheet then uses that height as its top padding.
    val density = LocalDensity.current
    val navigationBarSpacePadding = with(density) {
        WindowInsets.navigationBars.getBottom(this).toDp()
    }

    val sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)

    // dragHandle is null because TocContent draws its own handle, and contentWindowInsets keeps
    // the content above the navigation bar.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .padding(top = navigationBarSpacePadding)
            .testTag("ebookReader_tocBottomSheet"),
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = scheme.monotone8,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets.navigationBars }
    ) {
        TocContent(
            pageIndexList = pageIndexList,
            currentPageIndex = currentPageIndex,
            totalPageCount = totalPageCount,
            onPageSelected = onPageSelected
        )
    }
}

/**
 * The list gets weight with fill = false, so it takes only the height its rows need but shrinks
 * and scrolls once the entries would push the bottom spacer off the sheet.
 */
@Composable
private fun TocContent(
    pageIndexList: List<EbookPageIndex>,
    currentPageIndex: Int,
    totalPageCount: Int,
    onPageSelected: (Int) -> Unit
) {
    val scheme = localAppV4Colors.current

    /**
     * Absorb any remaining scroll so that the modal's scroll is prioritized
     * instead of the list contained inside of it
     */
    val absorbScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Both callbacks run after the list has taken its share, and returning all of
             * available reports the remainder as consumed by this connection.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return available
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return available
            }
        }
    }

    // The 16 dp horizontal padding applies to every child, so the bordered list is inset from the
    // sheet edges as well.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Drag handle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // A 100 dp corner radius is more than half the bar's 4 dp height, so the 40 by 4 dp
            // bar is drawn as a pill.
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(scheme.monotone5)
            )
        }

        // Title
        Text(
            text = stringResource(R.string.ebook_toc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .testTag("ebookReader_tocTitle"),
            textAlign = TextAlign.Center,
            color = scheme.monotone1,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // Current page label
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ebookReader_tocCurrentPage"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.ebook_toc_current_page),
                color = scheme.monotone2,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Shows the zero-based currentPageIndex as one-based, so index 0 in a 120-page book
            // reads "1 / 120"; totalPageCount is printed as given.
            Text(
                text = "${currentPageIndex + 1} / $totalPageCount",
                color = scheme.monotone1,
                fontSize = 12.sp
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // TOC list
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .nestedScroll(absorbScrollConnection)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = scheme.monotone5,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(scheme.monotone8)
                .testTag("ebookReader_tocList")
        ) {
            // The position index drives both the current-chapter check and the row's test tag.
            itemsIndexed(pageIndexList) { index, item ->
                val isCurrent = isCurrentChapter(pageIndexList, index, currentPageIndex)

                // pageNumber shifts the start page to one-based for display, while the callback
                // still passes the zero-based pageIndex; an entry starting at index 10 shows "11"
                // and reports 10.
                TocListItem(
                    title = item.title,
                    pageNumber = item.pageIndex + 1,
                    isCurrent = isCurrent,
                    onPageSelected = { onPageSelected(item.pageIndex) },
                    index = index
                )

                // Dividers go only between rows, so n entries get n − 1 dividers, and the list
                // border closes off the last row.
                if (index < pageIndexList.lastIndex) {
                    HorizontalDivider(color = scheme.monotone5)
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Returns true if [currentPageIndex] falls within the page range of the chapter at [itemIndex]:
 * [chapter start] ≤ [currentPageIndex] < [next chapter start], or [currentPageIndex] ≥ [chapter start] for the last chapter.
 */
private fun isCurrentChapter(pageIndexList: List<EbookPageIndex>, itemIndex: Int, currentPageIndex: Int): Boolean {
    // For example, with entries starting at 10 and 20, page 15 matches only the first (10 until 20
    // excludes 20), page 20 matches only the second, and page 5 matches neither. Starts are
    // expected to ascend, and nothing here sorts them. With two equal starts the earlier range is
    // empty, so only the later entry can match.
    val start = pageIndexList[itemIndex].pageIndex
    val nextStart = pageIndexList.getOrNull(itemIndex + 1)?.pageIndex
    return if (nextStart != null) {
        currentPageIndex in start until nextStart
    } else {
        // The last entry has no upper bound, so any page at or past its start counts as current,
        // even one beyond totalPageCount.
        currentPageIndex >= start
    }
}

/**
 * Renders one entry; isCurrent changes only the background color.
 */
@Composable
private fun TocListItem(
    title: String,
    pageNumber: Int,
    isCurrent: Boolean,
    onPageSelected: () -> Unit,
    index: Int,
) {
    val scheme = localAppV4Colors.current
    val backgroundColor = if (isCurrent) scheme.monotone7 else scheme.monotone8

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable(
                onClick = onPageSelected
            )
            .padding(16.dp)
            .testTag("ebookReader_tocListItem_$index"),
        verticalAlignment = Alignment.Top
    ) {
        // With weight and fill = false, a long title wraps within the remaining width while the
        // page number keeps its place. A short title does not stretch, so the number follows right
        // after the 16 dp spacer instead of sitting at the far edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            color = scheme.monotone1,
            fontSize = 14.sp,
            lineHeight = 19.6.sp
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = pageNumber.toString(),
            color = scheme.monotone2,
            fontSize = 12.sp
        )
    }
}

/**
 * Renders TocContent on its own, without the modal sheet, using sample entries that include one
 * long title to show wrapping.
 */
@AppV4Preview
@Composable
private fun TocContentPreview() {
    // Sample data with varying title lengths
    val samplePageIndexList = listOf(
        EbookPageIndex(0xb, "600点レベル助走の400語"),
        EbookPageIndex(0x2f, "Supplement1 パート1重要語100"),
        EbookPageIndex(0x3f, "Short Break - TOEICに出る注意すべき日常単語"),
        EbookPageIndex(0x4f, "730点レベル 加速の300語"),
        EbookPageIndex(0x7f, "Supplement2 部署・職業名"),
        EbookPageIndex(0x93, "Supplement3 前置詞・接続詞・接続副詞"),
        EbookPageIndex(0xab, "860点レベル 飛躍の200語"),
        EbookPageIndex(0xc5, "Supplement4 多義語"),
        EbookPageIndex(0xd3, "990点レベル 頂点の100語"),
        EbookPageIndex(0xff, "長いタイトル長いタイトル長いタイトル長いタイトル長いタイトル長いタイトル")
    )

    AppV4Theme(darkTheme = false) {
        TocContent(
            pageIndexList = samplePageIndexList,
            currentPageIndex = 0xb2,
            totalPageCount = 0x159,
            onPageSelected = {}
        )
    }
}
