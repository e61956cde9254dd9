/*
 * Keeps a highlighted text line in view: rememberHighlightLineIndex maps a text offset to the line
 * holding the character before it, and HighlightLineFollowScrollEffect converts that line's box to
 * content pixels, asks HighlightFollowScrollCalculator for a target and animates the ScrollState
 * there.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp

import com.zalrarex.abceedanalytics.utils.HighlightFollowScrollCalculator

/**
 * 하이라이트 라인의 계산된 픽셀 기하 값입니다.
 */
private data class FollowLineGeometry(
    val lineTop: Int,
    val lineBottom: Int,
    val viewportHeight: Int,
)

/**
 * [lineIndex] 라인이 화면 하단 여백 안에 보이도록 자동으로 스크롤합니다.
 * 사용자가 드래그 중이면 스크롤하지 않습니다.
 */
@Composable
fun HighlightLineFollowScrollEffect(
    scrollState: ScrollState?,
    layoutResult: TextLayoutResult?,
    contentTop: Int,
    lineIndex: Int,
    viewportOffset: Int,
) {
    /**
     * Without a scroll state nothing can be driven, so no effect is registered.
     */
    if (scrollState == null) return
    val safeMarginPx = with(LocalDensity.current) { FOLLOW_SAFE_MARGIN.roundToPx() }
    val interactionSource = scrollState.interactionSource
    val isUserDragging by interactionSource.collectIsDraggedAsState()
    val scrollViewport = scrollState.viewportSize

    val geometry = remember(layoutResult, contentTop, lineIndex, viewportOffset, scrollViewport) {
        // A missing layout or out-of-range line gives null, which makes the effect below do
        // nothing.
        if (layoutResult == null || lineIndex < 0 || lineIndex >= layoutResult.lineCount) return@remember null
        // Line bounds are shifted by contentTop into scroll-content pixels; the usable height is
        // the viewport minus viewportOffset, e.g. 800 − 120 = 680.
        FollowLineGeometry(
            lineTop = contentTop + layoutResult.getLineTop(lineIndex).toInt(),
            lineBottom = contentTop + layoutResult.getLineBottom(lineIndex).toInt(),
            viewportHeight = scrollViewport - viewportOffset,
        )
    }

    LaunchedEffect(lineIndex, geometry) {
        val geo = geometry ?: return@LaunchedEffect
        // Dragging is checked only when the effect launches, so an ongoing gesture stops a scroll
        // from starting.
        if (isUserDragging) return@LaunchedEffect
        // A null target means no scroll is needed.
        val targetScroll = HighlightFollowScrollCalculator.calculateTargetScroll(
            lineTop = geo.lineTop,
            lineBottom = geo.lineBottom,
            scrollOffset = scrollState.value,
            viewportHeight = geo.viewportHeight,
            safeMarginPx = safeMarginPx,
        ) ?: return@LaunchedEffect
        scrollState.animateScrollTo(targetScroll)
    }
}

/**
 * [offset] 직전 문자가 속한 라인 인덱스를 반환합니다. 범위를 벗어나면 [NO_LINE]입니다.
 */
@Composable
fun rememberHighlightLineIndex(offset: Int, layoutResult: TextLayoutResult?): Int {
    return remember(offset, layoutResult) {
        if (layoutResult == null) return@remember NO_LINE
        val lastOffset = layoutResult.layoutInput.text.length
        // Offset 5 maps to the line of character 4; offset 0 or past the text length gives
        // NO_LINE.
        if (offset <= 0 || offset > lastOffset) NO_LINE
        else layoutResult.getLineForOffset(offset - 1)
    }
}

private const val NO_LINE = -1

private val FOLLOW_SAFE_MARGIN = 16.dp
