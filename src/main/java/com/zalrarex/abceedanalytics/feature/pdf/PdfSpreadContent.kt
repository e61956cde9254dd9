package com.zalrarex.abceedanalytics.feature.pdf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.feature.ebook.EbookSearchResult
import com.zalrarex.abceedanalytics.feature.ebook.model.WordHighlight

/**
 * Builds a list of [SpreadPage] values for the given layout parameters.
 *
 * Single-page mode: each page index maps to one spread.
 *
 * Two-up mode: pages are paired starting from page 0.
 * A page in [singlePageIndexSet] is always rendered alone.  When [totalPageCount]
 * is odd the last page is also rendered alone.
 */
fun buildSpreadPageList(
    totalPageCount: Int,
    isTwoUp: Boolean,
    singlePageIndexSet: Set<Int>,
): List<SpreadPage> {
    // Single-page mode ignores singlePageIndexSet, and a count of zero or less yields an empty
    // list.
    if (!isTwoUp) {
        return (0 until totalPageCount).map { SpreadPage(leftPageIndex = it, rightPageIndex = null) }
    }

    val result = mutableListOf<SpreadPage>()
    var i = 0
    // Each step consumes one or two pages, so every index appears exactly once and in order. For
    // example, 5 pages with {1} forced single gives [0], [1], [2,3], [4].
    while (i < totalPageCount) {
        when {
            // This page is always shown on its own
            i in singlePageIndexSet -> {
                result.add(SpreadPage(leftPageIndex = i, rightPageIndex = null))
                i++
            }
            // Next page also exists and is not a forced-single page → pair them
            i + 1 < totalPageCount && i + 1 !in singlePageIndexSet -> {
                result.add(SpreadPage(leftPageIndex = i, rightPageIndex = i + 1))
                i += 2
            }
            // Leftover page
            else -> {
                result.add(SpreadPage(leftPageIndex = i, rightPageIndex = null))
                i += 1
            }
        }
    }
    return result
}

/**
 * Renders a single spread inside a [ZoomableBox] so that zoom applies to the
 * whole spread at once.
 *
 * @param renderer               Shared renderer instance.
 * @param spreadPageList         Result of [buildSpreadPageList].
 * @param pageIndex              Current spread index.
 * @param isTwoUp                Whether two-up mode is active.
 * @param isZoomEnabled          Forwarded to [ZoomableBox].
 * @param pageIndexToResultList  Map from page index to search results.
 * @param focusedSearchResult    Currently focused search result, or null.
 * @param wordHighlight          Word-level highlight. Routed to the page that
 *   owns it; `null` when there is none.
 */
@Composable
fun PdfSpreadContent(
    renderer: PdfiumRenderer,
    spreadPageList: List<SpreadPage>,
    pageIndex: Int,
    isTwoUp: Boolean,
    isZoomEnabled: Boolean = true,
    pageIndexToResultList: Map<Int, List<EbookSearchResult>> = emptyMap(),
    focusedSearchResult: EbookSearchResult? = null,
    wordHighlight: WordHighlight? = null,
    onTextSelected: ((String, String?) -> Unit)? = null,
    onZoomChanged: (Boolean) -> Unit = {},
) {
    // An index outside the list draws nothing instead of throwing IndexOutOfBoundsException, for
    // example when the index was counted against a longer list.
    if (spreadPageList.isEmpty() || pageIndex !in spreadPageList.indices) return

    val spreadPage = spreadPageList[pageIndex]

    // Single ZoomableBox wrapping the entire spread so zoom moves both pages together.
    ZoomableBox(
        modifier = Modifier.fillMaxWidth(),
        isZoomEnabled = isZoomEnabled,
        onZoomChanged = onZoomChanged,
    ) {
        // In two-up mode, a spread without a right page falls back to the full-width branch.
        // Outside two-up mode, the right index is never drawn.
        if (isTwoUp && spreadPage.hasRightPage()) {
            // Two-up: left page | right page side by side.
            //
            // Each page's transformOrigin is set so that it scales outward from the
            // book spine (centre-facing edge) rather than its own geometric centre.
            // Left page  → pin right edge  (Origin(1, 0.5))
            // Right page → pin left edge   (Origin(0, 0.5))
            val rightIndex = checkNotNull(spreadPage.rightPageIndex)
            val leftOrigin = TransformOrigin(pivotFractionX = 1f, pivotFractionY = 0.5f)
            val rightOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0.5f)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(PDF_SPREAD_TWO_UP_TAG),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // CenterEnd and CenterStart push each page toward the spine, so the two pages meet
                // in the middle of the row. The search focus and word highlight go only to the
                // page whose index matches.
                PdfPageComposable(
                    renderer = renderer,
                    pageIndex = spreadPage.leftPageIndex,
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    contentAlignment = Alignment.CenterEnd,
                    zoomState = zoomState,
                    transformOrigin = leftOrigin,
                    zoomTransformModifier = Modifier.zoomTransform(leftOrigin),
                    searchMatchList = pageIndexToResultList[spreadPage.leftPageIndex] ?: emptyList(),
                    focusedSearchResult = focusedSearchResult?.takeIf { it.pageIndex == spreadPage.leftPageIndex },
                    highlightWord = wordHighlight.highlightWordFor(spreadPage.leftPageIndex),
                    onTextSelected = onTextSelected,
                )
                PdfPageComposable(
                    renderer = renderer,
                    pageIndex = rightIndex,
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart,
                    zoomState = zoomState,
                    transformOrigin = rightOrigin,
                    zoomTransformModifier = Modifier.zoomTransform(rightOrigin),
                    searchMatchList = pageIndexToResultList[rightIndex] ?: emptyList(),
                    focusedSearchResult = focusedSearchResult?.takeIf { it.pageIndex == rightIndex },
                    highlightWord = wordHighlight.highlightWordFor(rightIndex),
                    onTextSelected = onTextSelected,
                )
            }
        } else {
            // Single-page spread: full width.
            val pageIndex = spreadPage.leftPageIndex
            // Unlike the two-up pages, this page gets zoomTransform with no explicit origin.
            PdfPageComposable(
                renderer = renderer,
                pageIndex = pageIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(PDF_SPREAD_SINGLE_TAG),
                zoomState = zoomState,
                zoomTransformModifier = Modifier.zoomTransform(),
                searchMatchList = pageIndexToResultList[pageIndex] ?: emptyList(),
                focusedSearchResult = focusedSearchResult?.takeIf { it.pageIndex == spreadPage.leftPageIndex },
                highlightWord = wordHighlight.highlightWordFor(spreadPage.leftPageIndex),
                onTextSelected = onTextSelected,
            )
        }
    }
}

/**
 * Yields null when the receiver is null or belongs to another page, because a null pageIndex never
 * equals an Int.
 */
private fun WordHighlight?.highlightWordFor(pageIndex: Int): String? =
    if (this?.pageIndex == pageIndex) word else null
