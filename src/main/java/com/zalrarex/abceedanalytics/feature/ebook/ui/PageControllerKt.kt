/*
 * Draws a floating ebook page controller: a pill-shaped bar with a table-of-contents button and a
 * slider that shows and picks the page. PageController draws nothing when there are no pages, puts
 * a blurred shadow from uniformShadow behind the bar and passes the page state to EbookSlider. The
 * slider turns taps, horizontal drags and accessibility progress actions into a clamped page index
 * for onPageSelected. It keeps showing that pick until the pager reports a scroll and that scroll
 * ends, or until a 200 ms wait for the scroll runs out, then follows currentPageIndex again.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Milliseconds a pick waits for isPageScrollInProgress to turn true before the slider drops it and
 * shows currentPageIndex again.
 */
private const val SCROLL_START_TIMEOUT_MS = 200L

private val CONTROLLER_SHAPE = RoundedCornerShape(100.dp)

/**
 * Slider for a zero-based page index whose fill width and "n/total" label follow shownPage.
 * shownPage comes from the live drag, then the pending pick, then the pager's page. A pending pick
 * hides the pager's in-between pages while it scrolls to the chosen one.
 */
@Composable
private fun EbookSlider(
    currentPageIndex: Int,
    pageCount: Int,
    isPageScrollInProgress: Boolean,
    onPageSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // Last page index; 0 for both one page and zero pages, so every division by maxPage below is
    // guarded.
    val maxPage = (pageCount - 1).coerceAtLeast(0)
    var isDragging by remember { mutableStateOf(false) }
    // Stays 0 until the first layout, and tap and drag input is ignored while it is 0.
    var trackWidthPx by remember { mutableFloatStateOf(0f) }
    // Kept as a float so small drag moves add up instead of being lost to truncation.
    var dragPage by remember { mutableFloatStateOf(0f) }
    // Pick sent to onPageSelected that the pager has not yet finished scrolling to; null when none
    // is pending.
    var lastSelectedPage by remember { mutableStateOf<Int?>(null) }
    var awaitingScrollStart by remember { mutableStateOf(false) }

    // Tracks a pending selection. The pending page is held until the pager reports a scroll, then
    // until that scroll stops, on the selected page or, after a swipe, on another one.
    LaunchedEffect(lastSelectedPage, isPageScrollInProgress, currentPageIndex, awaitingScrollStart) {
        when {
            // The scroll has begun, so the timeout no longer applies and the next branch waits for
            // it to end.
            lastSelectedPage != null && awaitingScrollStart && isPageScrollInProgress -> {
                awaitingScrollStart = false
            }

            // The scroll has ended, so the pager's own page is shown again.
            lastSelectedPage != null && !awaitingScrollStart && !isPageScrollInProgress -> {
                lastSelectedPage = null
            }
        }
    }

    // Drops the pending selection if the page scroll does not start in time.
    LaunchedEffect(lastSelectedPage, awaitingScrollStart) {
        // The timeout runs only while a pick is pending and no scroll has been seen.
        if (lastSelectedPage == null) return@LaunchedEffect
        if (!awaitingScrollStart) {
            return@LaunchedEffect
        }

        // When the scroll starts, awaitingScrollStart changes, and this effect is cancelled and
        // restarted before the check below runs.
        delay(SCROLL_START_TIMEOUT_MS)

        // Still waiting after the delay means the pager never reported a scroll for this pick.
        if (awaitingScrollStart) {
            lastSelectedPage = null
            awaitingScrollStart = false
        }
    }

    // Example: pageCount 10 while dragging with dragPage 4.7 gives 4, and the label reads "5/10".
    val shownPage = when {
        isDragging -> dragPage.toInt()
        else -> lastSelectedPage ?: currentPageIndex
    }.coerceIn(0, (pageCount - 1).coerceAtLeast(0))

    // Example: shownPage 4 of maxPage 9 gives 0.444; a single page gives a full bar.
    val dragFraction = if (maxPage == 0) 1f else shownPage.toFloat() / maxPage.toFloat()

    // Sets the pending state before calling onPageSelected, so the effects above see the pick
    // whatever the callback does.
    val selectPage: (Int) -> Unit = { page ->
        val clampedPage = page.coerceIn(0, maxPage)
        lastSelectedPage = clampedPage
        awaitingScrollStart = true
        onPageSelected(clampedPage)
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(colors.monotone6)
            .semantics(mergeDescendants = true) {
                // Range is 0 to maxPage, so accessibility services get the zero-based index while
                // stateDescription gives the one-based label.
                progressBarRangeInfo = ProgressBarRangeInfo(
                    shownPage.toFloat(),
                    0f..maxPage.coerceAtLeast(0).toFloat(),
                )
                stateDescription = "${shownPage + 1}/$pageCount"
                // Accessibility targets are rounded, not truncated: 3.6 selects page 4. The action
                // always reports success.
                setProgress { targetValue ->
                    selectPage(targetValue.roundToInt())
                    true
                }
            }
            .testTag("ebookReader_slider")
            .onSizeChanged { trackWidthPx = it.width.toFloat() }
            .pointerInput(maxPage) {
                // A tap maps its x position to a page by truncation: on a 300 px track with
                // maxPage 9, a tap at 150 px gives 0.5 × 9 = 4.5, which is page 4.
                detectTapGestures { offset ->
                    if (trackWidthPx > 0f) {
                        selectPage(((offset.x / trackWidthPx).coerceIn(0f, 1f) * maxPage).toInt())
                    }
                }
            }
            .pointerInput(maxPage) {
                // A drag first jumps dragPage to the finger position, then adds each move scaled
                // to pages, and on release commits the truncated value through selectPage.
                detectHorizontalDragGestures(
                    onDragStart = { offset ->
                        isDragging = true
                        if (trackWidthPx > 0f) {
                            val fraction = (offset.x / trackWidthPx).coerceIn(0f, 1f)
                            dragPage = (fraction * maxPage).coerceIn(0f, maxPage.toFloat())
                        }
                    },
                    onDragEnd = {
                        selectPage(dragPage.toInt())
                        isDragging = false
                    },
                    onDragCancel = {
                        isDragging = false
                        lastSelectedPage = null
                        awaitingScrollStart = false
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        if (trackWidthPx > 0f) {
                            // Example: 50 px on a 300 px track with maxPage 9 moves dragPage by
                            // 1.5 pages.
                            val dragFraction = dragAmount / trackWidthPx
                            dragPage = (dragPage + dragFraction * maxPage).coerceIn(0f, maxPage.toFloat())
                        }
                    },
                )
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        // On the first page of a multi-page book dragFraction is 0; the lower bound keeps a width
        // fraction of 0.001.
        Box(
            modifier = Modifier
                .fillMaxWidth(if (maxPage == 0) 1f else dragFraction.coerceIn(0.001f, 1f))
                .fillMaxHeight()
                .clip(RoundedCornerShape(topStart = 100.dp, bottomStart = 100.dp))
                .background(colors.monotone1),
        )
        // Offscreen compositing with Exclusion blends the white label against the fill and track
        // drawn beneath it. The part of the text over the fill and the part over the track
        // therefore get different colors.
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer {
                    compositingStrategy = CompositingStrategy.Offscreen
                    blendMode = BlendMode.Exclusion
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "${shownPage + 1}/$pageCount",
                modifier = Modifier.testTag("ebookReader_pageNumberText"),
                maxLines = 1,
                style = TextStyle(
                    color = colors.systemWhite1,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

/**
 * Public entry point: pads the bar clear of the navigation bar and passes the page values through
 * to EbookSlider unchanged. currentPage is expected to be a zero-based index.
 */
@Composable
fun PageController(
    currentPage: Int,
    pageCount: Int,
    isPageScrollInProgress: Boolean,
    onPageSelected: (Int) -> Unit,
    onTocButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no pages there is nothing to control, so nothing is composed.
    if (pageCount <= 0) return

    val colors = LocalAppV4Colors.current
    val shadowColor = colorResource(R.color.shadow_light)

    Box(
        modifier = modifier
            .navigationBarsPadding()
            .padding(16.dp)
            .testTag("ebookReader_pageController"),
    ) {
        // The shadow is drawn before clip, so the blur that spreads past the bar's bounds is not
        // cut off.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .uniformShadow(
                    blurRadius = 16.dp,
                    offsetY = 2.dp,
                    color = shadowColor,
                    cornerRadius = 100.dp,
                )
                .clip(CONTROLLER_SHAPE)
                .background(colors.monotone8)
                .height(48.dp)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onTocButtonClicked,
                modifier = Modifier
                    .size(36.dp)
                    .testTag("ebookReader_tocButton"),
            ) {
                Icon(
                    painter = painterResource(R.drawable.menu_v4),
                    contentDescription = stringResource(
                        com.zalrarex.abceedanalytics.feature.R.string.ebook_toc,
                    ),
                    tint = colors.monotone1,
                    modifier = Modifier.size(24.dp),
                )
            }

            // weight(1f) gives the slider all the width left after the 36 dp button.
            EbookSlider(
                currentPageIndex = currentPage,
                pageCount = pageCount,
                isPageScrollInProgress = isPageScrollInProgress,
                onPageSelected = onPageSelected,
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .padding(start = 4.dp),
            )
        }
    }
}

/**
 * Single-page case: maxPage is 0, so the fill covers the whole track and the label reads "1/1".
 */
@Preview
@Composable
private fun PageControllerLastPagePreview() {
    AppV4Theme {
        PageController(
            currentPage = 0,
            pageCount = 1,
            isPageScrollInProgress = false,
            onPageSelected = {},
            onTocButtonClicked = {},
        )
    }
}

/**
 * Ten pages on the first page: the label reads "1/10" and the fill is at its minimum width.
 */
@Preview
@Composable
private fun PageControllerPreview() {
    AppV4Theme {
        PageController(
            currentPage = 0,
            pageCount = 10,
            isPageScrollInProgress = false,
            onPageSelected = {},
            onTocButtonClicked = {},
        )
    }
}

/**
 * Draws the blurred shadow behind the content as a rounded rectangle the same size as the element,
 * shifted down by offsetY. The blur comes from a framework BlurMaskFilter set on a new Paint for
 * each draw.
 */
fun Modifier.uniformShadow(
    blurRadius: Dp,
    offsetY: Dp = 0.dp,
    color: Color,
    cornerRadius: Dp = 0.dp,
): Modifier = this.drawBehind {
    val blurPx = blurRadius.toPx()
    val offsetYPx = offsetY.toPx()
    val cornerPx = cornerRadius.toPx()

    val paint = Paint().apply {
        this.color = color
        asFrameworkPaint().maskFilter =
            BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL)
    }

    // The canvas is used directly because the blur lives on the framework paint, which the
    // DrawScope shape helpers do not take.
    drawIntoCanvas { canvas ->
        canvas.drawRoundRect(
            left = 0f,
            top = offsetYPx,
            right = size.width,
            bottom = size.height + offsetYPx,
            radiusX = cornerPx,
            radiusY = cornerPx,
            paint = paint,
        )
    }
}
