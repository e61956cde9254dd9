/*
 * Shows a reading text whose highlighted prefix follows a playback position. A timeline is built
 * from the phrases and cached, and the position is turned into elapsed milliseconds.
 * ReadingHighlighter maps those milliseconds to an end index, which is kept in state and reported
 * through onHighlightEndIndexChanged. The Text reports its layout and root Y position back into
 * state, and these feed the line index and HighlightLineFollowScrollEffect. The layout stays null
 * until the Text has been laid out once, so line following can only start after the first layout.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

import androidx.compose.ui.layout.positionInRoot
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionPhrase
import com.zalrarex.abceedanalytics.feature.generateQuestion.UnderlineRange

/**
 * Lowest speed used as a divisor, so a speed of 0 or below is treated as 0.1 and cannot divide by
 * zero.
 */
private const val MIN_SPEED = 0.1f

private const val MS_PER_SEC = 1000f

const val TEST_TAG_KARAOKE_PROGRESS = "correctionInput:karaokeProgress"

/**
 * Dieses Composable kapselt Karaoke-Fortschritt, Highlighter-Update und [HighlightLineFollowScrollEffect].
 * onHighlightEndIndexChanged wird von außen übergeben.
 */
@Composable
fun KaraokeTextWithProgress(
    text: String,
    phrases: List<AICorrectionPhrase>,
    positionSeconds: Float,
    speed: Float,
    isHighlightActive: Boolean,
    highlightColor: Color,
    dimmedColor: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    onHighlightEndIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    gapSeconds: Float = 0f,
    lineOffset: Int = 0,
    scrollState: ScrollState? = null,
    followOffset: Int = 0,
    underlines: List<UnderlineRange> = emptyList()
) {
    // The timeline is rebuilt only when text, phrases, speed or gapSeconds change, not on every
    // position tick.
    val timeline = remember(text, phrases, speed, gapSeconds) {
        KaraokeTimelineBuilder.build(text, phrases, speed, gapSeconds)
    }
    // For example, 2.5 s at speed 1 gives 2500 ms and at speed 2 gives 1250 ms. A negative
    // position clamps to 0.
    val elapsedMs = (positionSeconds / speed.coerceAtLeast(MIN_SPEED) * MS_PER_SEC).toLong().coerceAtLeast(0)
    // Keying on text and lineOffset resets the index to 0 whenever either one changes. lineOffset
    // is used only as this key.
    var highlightEndIndex by remember(text, lineOffset) { mutableIntStateOf(0) }
    // Relaunches whenever elapsedMs changes. While inactive, the last index is kept as it is
    // rather than reset.
    LaunchedEffect(elapsedMs, isHighlightActive, timeline) {
        if (!isHighlightActive) return@LaunchedEffect
        val newIndex = ReadingHighlighter.calculateHighlightEndIndex(timeline, elapsedMs)
        // The callback fires only on a real change, so repeated ticks at the same index are not
        // reported twice.
        if (newIndex != highlightEndIndex) {
            highlightEndIndex = newIndex
            onHighlightEndIndexChanged(newIndex)
        }
    }
    // Without active highlighting and no progress yet, the whole text is shown as highlighted
    val annotatedText = remember(highlightEndIndex, text, isHighlightActive, highlightColor, dimmedColor, underlines) {
        // If highlighting is off after some progress, the else branch keeps the last reached index
        // on screen.
        if (!isHighlightActive && highlightEndIndex == 0) {
            ReadingHighlighter.buildAnnotatedText(text, text.length, highlightColor, dimmedColor, underlines)
        } else {
            ReadingHighlighter.buildAnnotatedText(text, highlightEndIndex, highlightColor, dimmedColor, underlines)
        }
    }
    // Stays null until onTextLayout first runs. Each new layout recomposes and updates the line
    // index.
    var resultLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Root Y coordinate in pixels, refreshed by onGloballyPositioned whenever the Text is placed.
    var textPositionY by remember { mutableIntStateOf(0) }
    val lineAtEnd = rememberHighlightLineIndex(highlightEndIndex, resultLayout)

    HighlightLineFollowScrollEffect(
        scrollState,
        resultLayout,
        textPositionY,
        lineAtEnd,
        followOffset
    )

    // Modifiers passed in by the caller come first, then position tracking and the test tag are
    // chained after them.
    val textModifier = modifier
        .onGloballyPositioned { coordinates -> textPositionY = coordinates.positionInRoot().y.toInt() }
        .testTag(TEST_TAG_KARAOKE_PROGRESS)

    Text(
        text = annotatedText,
        modifier = textModifier,
        fontSize = fontSize,
        lineHeight = lineHeight,
        onTextLayout = { resultLayout = it },
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}

@Preview(showBackground = true)
@Composable
private fun KaraokeTextWithProgressPreview() {
    val text = "Today, many people in Japan use online meetings for their work."
    // Uses a fixed 2.5 s position at speed 1, so elapsedMs is 2500. No scrollState is passed, so
    // nothing scrolls.
    val phrases = listOf(
        AICorrectionPhrase(0f, "Today, many people"),
        AICorrectionPhrase(1.2f, "in Japan"),
        AICorrectionPhrase(2.0f, "use online meetings"),
        AICorrectionPhrase(3.5f, "for their work.")
    )
    KaraokeTextWithProgress(
        text = text,
        phrases = phrases,
        positionSeconds = 2.5f,
        speed = 1f,
        isHighlightActive = true,
        highlightColor = Color.Black,
        dimmedColor = Color.Gray,
        fontSize = 16.sp,
        lineHeight = 25.6.sp,
        onHighlightEndIndexChanged = { },
        gapSeconds = 6f
    )
}
