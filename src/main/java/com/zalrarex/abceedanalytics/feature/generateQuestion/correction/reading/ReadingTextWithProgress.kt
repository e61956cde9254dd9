/*
 * Renders a passage whose already-read part is recolored as simulated reading time advances at a
 * given words-per-minute rate. The text is tokenized into a timeline once per text and wpm, and
 * elapsed milliseconds are mapped to a highlight end index. That index drives both the annotated
 * string and the caller's callback. While playing, a coroutine adds real clock time every tick
 * until the timeline's total duration is reached. The text's layout result and its vertical
 * position in the root feed a line lookup and an effect that scrolls to follow the highlighted
 * line.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

import android.os.SystemClock
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.generateQuestion.UnderlineRange
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal const val TEST_TAG_READING_PROGRESS = "correctionInput:readingProgress"

// 進捗の加算・表示更新の粒度は 30FPS 相当（約33ms）にする
private const val TICK_INTERVAL_MS = 33L

@Composable
internal fun ReadingTextWithProgress(
    text: String,
    wpm: Int,
    isPlaying: Boolean,
    initialElapsedMs: Long,
    highlightColor: Color,
    textColor: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    onHighlightEndIndexChanged: (Int) -> Unit,
    scrollState: ScrollState? = null,
    startLine: Int = 0,
    underlines: List<UnderlineRange> = emptyList(),
    modifier: Modifier = Modifier,
) {
    // Keyed on text and wpm, so a speed change rebuilds the timeline but keeps elapsedMs and
    // highlightEndIndex, which are keyed only on text.
    val timeline = remember(text, wpm) {
        val tokens = ReadingTextTokenizer.tokenize(text)
        ReadingTimelineBuilder.build(tokens, wpm)
    }

    // initialElapsedMs is read only when this state is created for a new text; later changes to
    // that argument alone are ignored.
    var elapsedMs by remember(text) { mutableLongStateOf(initialElapsedMs) }
    var highlightEndIndex by remember(text) { mutableIntStateOf(0) }

    LaunchedEffect(timeline) {
        // highlightEndIndex が既に設定されている場合、elapsedMs を再計算して同期
        if (highlightEndIndex > 0) {
            elapsedMs = ReadingHighlighter.calculateElapsedMsForIndex(timeline, highlightEndIndex)
        }

        val nextEndIndex = ReadingHighlighter.calculateHighlightEndIndex(timeline, elapsedMs)
        // The callback fires only when the index actually changes, not on every recomposition.
        if (nextEndIndex != highlightEndIndex) {
            highlightEndIndex = nextEndIndex
            onHighlightEndIndexChanged(nextEndIndex)
        }
    }

    // 再生中のみ毎フレーム（約30FPS）で elapsedMs を進める
    LaunchedEffect(isPlaying, timeline) {
        // Nothing advances while paused or for an empty timeline; resuming restarts this effect
        // and re-reads the clock, so paused time is never counted.
        if (!isPlaying || timeline.totalDurationMs <= 0L) return@LaunchedEffect
        var lastTimeMs = SystemClock.elapsedRealtime()
        while (isActive && elapsedMs < timeline.totalDurationMs) {
            delay(TICK_INTERVAL_MS)
            val nowMs = SystemClock.elapsedRealtime()
            // Uses the measured clock delta rather than TICK_INTERVAL_MS, so a tick that returns
            // after 50 ms advances 50 ms; the clamp keeps elapsedMs at the total and ends the
            // loop.
            val deltaMs = nowMs - lastTimeMs
            lastTimeMs = nowMs
            elapsedMs = (elapsedMs + deltaMs).coerceAtMost(timeline.totalDurationMs)

            val nextEndIndex = ReadingHighlighter.calculateHighlightEndIndex(timeline, elapsedMs)
            if (nextEndIndex != highlightEndIndex) {
                highlightEndIndex = nextEndIndex
                onHighlightEndIndexChanged(nextEndIndex)
            }
        }
    }

    val annotated = remember(text, highlightEndIndex, highlightColor, textColor, underlines) {
        ReadingHighlighter.buildAnnotatedText(
            text = text,
            highlightEndIndex = highlightEndIndex,
            readColor = highlightColor,
            unreadColor = textColor,
            underlineRanges = underlines,
        )
    }

    // Set from onTextLayout after each layout; it stays null until the first layout, which the
    // line lookup must tolerate.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // The Text's top edge in root pixels, truncated to Int and refreshed on every global
    // positioning, gives the scroll effect the content offset.
    var textPositionInRoot by remember { mutableIntStateOf(0) }

    val currentEndLineIndex = rememberHighlightLineIndex(
        offset = highlightEndIndex,
        layoutResult = textLayoutResult,
    )

    // startLine is passed as the viewport offset for the scroll.
    HighlightLineFollowScrollEffect(
        scrollState = scrollState,
        layoutResult = textLayoutResult,
        contentTop = textPositionInRoot,
        lineIndex = currentEndLineIndex,
        viewportOffset = startLine,
    )

    Text(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                textPositionInRoot = coordinates.positionInRoot().y.toInt()
            }
            .testTag(TEST_TAG_READING_PROGRESS),
        text = annotated,
        fontSize = fontSize,
        lineHeight = lineHeight,
        style = TextStyle(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            ),
        ),
        onTextLayout = { textLayoutResult = it },
    )
}

/**
 * Shows the passage paused at zero elapsed time, so no text is highlighted.
 */
@Preview(showBackground = true)
@Composable
private fun ReadingTextWithProgressPreview() {
    ReadingTextWithProgress(
        text = "Today, many people in Japan use online meetings to communicate with coworkers.",
        wpm = 120,
        isPlaying = false,
        initialElapsedMs = 0L,
        highlightColor = Color.Black,
        textColor = Color.Gray,
        fontSize = 16.sp,
        lineHeight = 25.6.sp,
        onHighlightEndIndexChanged = {},
    )
}
