/*
 * Renders the reading-practice question area and picks one of three displays. Karaoke highlighting
 * follows the guided-audio position. A words-per-minute paced highlight runs while recording on
 * the reading screen. Otherwise the text is static, with an optional bright prefix. Question
 * content is first parsed into display text plus underline ranges, and every display gets those
 * ranges. The caller's ScrollState is shared with the progress composables and is reset to the top
 * when the mode, reset key or content changes. A shadowing placeholder with a volume icon and a
 * WPM dropdown picker complete the screen.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.feature.generateQuestion.UnderlineRange
import com.zalrarex.abceedanalytics.feature.generateQuestion.parseUnderlineRanges
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading.KaraokeTextWithProgress
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading.ReadingHighlighter
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading.ReadingTextTokenizer
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading.ReadingTextWithProgress
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading.ReadingTimelineBuilder

/**
 * Alpha applied to the parts of the text outside the highlighted range in ReadingQuestionContent,
 * so only the active span shows at full strength.
 */
private const val DIMMED_TEXT_ALPHA = 0.35f

const val TEST_TAG_READING_SCROLL_CONTAINER = "correctionInput:readingScrollContainer"

const val TEST_TAG_SHADOWING_VOLUME_ICON = "correctionInput:shadowingVolumeIcon"

private val KARAOKE_DESCRIPTION_MARGIN = 16.dp

private val SHADOWING_ICON_SIZE = 128.dp

private val WPM_HORIZONTAL_MARGIN = 8.dp

private val WPM_TEXT_SIZE = 16.sp

/**
 * Wraps ReadingQuestionArea with its own remembered ScrollState, for callers that never need to
 * read or drive the scroll position; the highlight index stays hoisted to the caller.
 */
@Composable
fun DefaultReadingContentArea(
    state: AiCorrectionFreeWritingContract.State,
    highlightEndIndex: Int,
    onHighlightEndIndexChanged: (Int) -> Unit,
    bottomAreaHeight: Int = 0,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        ReadingQuestionArea(
            state = state,
            scrollState = rememberScrollState(),
            highlightEndIndex = highlightEndIndex,
            onHighlightEndIndexChanged = onHighlightEndIndexChanged,
            bottomAreaHeight = bottomAreaHeight,
        )
    }
}

@Composable
fun ReadingQuestionArea(
    state: AiCorrectionFreeWritingContract.State,
    scrollState: ScrollState,
    highlightEndIndex: Int,
    onHighlightEndIndexChanged: (Int) -> Unit,
    bottomAreaHeight: Int = 0,
) {
    // The highlight end index is a character offset into the parsed display text, not the raw
    // content, because underline markers are removed by parseUnderlineRanges first.
    val scheme = LocalAppV4Colors.current
    val scrollbarAlpha by rememberScrollbarAlpha(scrollState)

    // The reset effect exists only on the reading screen; the Triple changes, and so triggers a
    // scroll to top, when any one of mode, reset key or content changes.
    if (state.isReadingScreen) {
        ReadingScrollResetEffect(
            scrollState = scrollState,
            resetToken = Triple(
                state.selectedLearningMode,
                state.readingProgressResetKey,
                state.question?.content,
            ),
        )
    }

    // Padding is applied after verticalScroll, so it pads the scrolled content rather than the
    // viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScrollbar(scrollState, scheme.monotone4, scrollbarAlpha)
            .verticalScroll(scrollState)
            .padding(horizontal = SCREEN_HORIZONTAL_PADDING)
            .testTag(TEST_TAG_READING_SCROLL_CONTAINER),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(CONTENT_TOP_PADDING))

        // With no question, only the top and bottom spacers are shown.
        state.question?.let { question ->
            val parsed = remember(question.content) {
                parseUnderlineRanges(question.content)
            }
            val displayContent = parsed.text
            val displayUnderlineRanges = parsed.underlineRanges

            // Karaoke is checked first, so it wins even when the reading screen is recording.
            if (state.isKaraoke) {
                KaraokeDescription()
                Spacer(modifier = Modifier.height(KARAOKE_DESCRIPTION_MARGIN))

                val phrases = question.phrases
                // Without phrase timings there is nothing to sync to, so the text falls back to
                // plain display with no highlight.
                if (phrases != null && phrases.isNotEmpty()) {
                    // Line height is 1.6 times the font size, matching the other displays; the
                    // highlight advances only while recording, and bottomAreaHeight is passed as
                    // followOffset.
                    KaraokeTextWithProgress(
                        text = displayContent,
                        phrases = phrases,
                        positionSeconds = state.guidedAudioPositionSec,
                        speed = state.playingControllerState.playbackSpeed,
                        isHighlightActive = state.isRecording,
                        highlightColor = colorResource(DesignResources.color.monotone_1),
                        dimmedColor = colorResource(DesignResources.color.monotone_3),
                        fontSize = state.fontSizeClass.sp.sp,
                        lineHeight = state.fontSizeClass.sp.sp * 1.6f,
                        onHighlightEndIndexChanged = onHighlightEndIndexChanged,
                        gapSeconds = state.guidedAudioDurationSec,
                        lineOffset = state.readingProgressResetKey,
                        scrollState = scrollState,
                        followOffset = bottomAreaHeight,
                        underlines = displayUnderlineRanges,
                    )
                } else {
                    ReadingQuestionContent(
                        content = displayContent,
                        fontSize = state.fontSizeClass.sp,
                        highlightEnabled = false,
                        highlightEndIndex = null,
                        underlineRanges = displayUnderlineRanges,
                    )
                }
            } else if (state.isReadingScreen && state.isRecording) {
                // The timeline is rebuilt only when the text or speed changes; the key and the
                // value read inside both come from state.wpmSpeed, so they stay in step.
                val wpmSpeed = state.wpmSpeed
                val timeline = remember(displayContent, wpmSpeed) {
                    val tokens = ReadingTextTokenizer.tokenize(displayContent)
                    ReadingTimelineBuilder.build(tokens, state.wpmSpeed)
                }
                // Converts the current highlight end back into elapsed milliseconds, so a
                // restarted progress display resumes from the existing highlight instead of from
                // the start.
                val guidedAudioSec = ReadingHighlighter.calculateElapsedMsForIndex(timeline, highlightEndIndex)
                ReadingTextWithProgress(
                    text = displayContent,
                    wpm = state.wpmSpeed,
                    isPlaying = true,
                    initialElapsedMs = guidedAudioSec,
                    highlightColor = colorResource(DesignResources.color.monotone_1),
                    textColor = colorResource(DesignResources.color.monotone_3),
                    fontSize = state.fontSizeClass.sp.sp,
                    lineHeight = state.fontSizeClass.sp.sp * 1.6f,
                    onHighlightEndIndexChanged = onHighlightEndIndexChanged,
                    scrollState = scrollState,
                    startLine = bottomAreaHeight,
                    underlines = displayUnderlineRanges,
                )
            } else {
                // A non-positive index means no progress yet and gives null; for example 120 gives
                // 0 until 120, highlighting the first 120 characters. While recording with a null
                // range, ReadingQuestionContent falls back to defaultHighlightRange.
                val highlightRange = if (highlightEndIndex > 0) 0 until highlightEndIndex else null
                ReadingQuestionContent(
                    content = displayContent,
                    fontSize = state.fontSizeClass.sp,
                    highlightEnabled = state.isRecording || (state.isReadingScreen && highlightRange != null),
                    highlightEndIndex = highlightRange,
                    underlineRanges = displayUnderlineRanges,
                )
            }
        }

        Spacer(modifier = Modifier.height(READING_BOTTOM_SPACER))
    }
}

/**
 * Scrolls to the top when resetToken changes, but not on first composition, because the stored
 * token starts equal to the incoming one.
 */
@Composable
private fun ReadingScrollResetEffect(
    scrollState: ScrollState,
    resetToken: Any?,
) {
    var appliedResetToken by remember {
        mutableStateOf<Any?>(resetToken)
    }

    LaunchedEffect(resetToken) {
        // Comparison uses equals, so a new Triple holding equal values counts as no change and
        // keeps the current scroll position.
        if (appliedResetToken == resetToken) return@LaunchedEffect
        appliedResetToken = resetToken
        scrollState.scrollTo(0)
    }
}

// --- Reading mode ---

@Composable
fun ReadingQuestionContent(
    content: String,
    fontSize: Float,
    highlightEnabled: Boolean,
    highlightEndIndex: IntRange? = null,
    underlineRanges: List<UnderlineRange> = emptyList(),
) {
    // Draws the question text either in one colour with underlines only, or as a bright range
    // between dimmed parts; the range is clamped to the content so out-of-bounds indices never
    // throw.
    val scheme = LocalAppV4Colors.current
    if (!highlightEnabled) {
        // This path is remembered per content and underline list, unlike the highlighted path,
        // which is rebuilt on every recomposition.
        val annotated = remember(content, underlineRanges) {
            buildAnnotatedString {
                append(content)
                underlineRanges.forEach { range ->
                    val start = range.start.coerceIn(0, content.length)
                    // The end is clamped to at least the start, so a reversed range such as 5 to 3
                    // becomes 5 to 5 and is skipped.
                    val endExclusive = range.end.coerceIn(start, content.length)
                    if (start < endExclusive) {
                        addStyle(
                            style = SpanStyle(textDecoration = TextDecoration.Underline),
                            start = start,
                            end = endExclusive,
                        )
                    }
                }
            }
        }
        Text(
            text = annotated,
            color = scheme.monotone1,
            fontSize = fontSize.sp,
            lineHeight = fontSize.sp * 1.6f,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            modifier = Modifier.testTag("correctionInput:readingContent"),
        )
        return
    }

    // An explicit range takes priority; otherwise the first paragraph is highlighted.
    val range = highlightEndIndex ?: defaultHighlightRange(content)
    val start = range.first.coerceIn(0, content.length)
    // Converts the inclusive IntRange to an exclusive end: 0 until 120 has last 119, giving 120.
    // An empty range such as 0..-1 gives 0.
    val endExclusive = (range.last + 1).coerceIn(0, content.length)

    // Builds three segments in order (dimmed before start, full colour from start to end, dimmed
    // after end), so span offsets line up with the original string.
    val annotated = buildAnnotatedString {
        if (start > 0) {
            withStyle(SpanStyle(color = scheme.monotone1.copy(alpha = DIMMED_TEXT_ALPHA))) {
                append(content.substring(0, start))
            }
        }
        withStyle(SpanStyle(color = scheme.monotone1)) {
            // coerceAtLeast keeps substring from throwing when the clamped end falls below the
            // start.
            append(content.substring(start, endExclusive.coerceAtLeast(start)))
        }
        if (endExclusive < content.length) {
            withStyle(SpanStyle(color = scheme.monotone1.copy(alpha = DIMMED_TEXT_ALPHA))) {
                append(content.substring(endExclusive))
            }
        }
        // Underlines are added after the colour segments with addStyle on whole-string offsets, so
        // they overlay both dimmed and bright text.
        underlineRanges.forEach { range ->
            val underlineStart = range.start.coerceIn(0, content.length)
            val underlineEndExclusive = range.end.coerceIn(underlineStart, content.length)
            if (underlineStart < underlineEndExclusive) {
                addStyle(
                    style = SpanStyle(textDecoration = TextDecoration.Underline),
                    start = underlineStart,
                    end = underlineEndExclusive,
                )
            }
        }
    }

    // No colour argument is given here, because every character already carries a colour span.
    Text(
        text = annotated,
        fontSize = fontSize.sp,
        lineHeight = fontSize.sp * 1.6f,
        style = TextStyle(
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
        modifier = Modifier.testTag("correctionInput:readingContent"),
    )
}

/** 첫 빈 줄("\n\n")까지의 인덱스 범위 반환, 없으면 전체 범위 반환 */
private fun defaultHighlightRange(content: String): IntRange {
    // For "ab\n\ncd", indexOf is 2 and the range is 0..2, which includes the first newline. A
    // match at index 0 fails the positive check, so the whole content is used.
    val paragraphEnd = content.indexOf("\n\n")
    return if (paragraphEnd > 0) 0..paragraphEnd else content.indices
}

// --- Shadowing mode ---

@Composable
fun ShadowingContentArea(
    bottomPadding: Dp = 0.dp,
    modifier: Modifier = Modifier,
) {
    // The description stays at the top, and the weighted Box takes the remaining height to centre
    // the icon; bottomPadding shifts that centre above any bottom overlay.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShadowingDescription(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = SCREEN_HORIZONTAL_PADDING, top = CONTENT_TOP_PADDING, end = SCREEN_HORIZONTAL_PADDING),
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(bottom = bottomPadding),
            contentAlignment = Alignment.Center,
        ) {
            ShadowingVolumeIcon()
        }
    }
}

@Composable
private fun ShadowingVolumeIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.testTag(TEST_TAG_SHADOWING_VOLUME_ICON),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative, so it has no content description.
        Icon(
            painter = painterResource(DesignResources.drawable.volume_up_v4),
            contentDescription = null,
            modifier = Modifier.size(SHADOWING_ICON_SIZE),
            tint = colorResource(DesignResources.color.monotone_5),
        )
    }
}

// --- WPM Speed Button with Dropdown ---

@Composable
fun WpmSpeedButton(
    wpm: Int,
    enabled: Boolean,
    onWpmChanged: (Int) -> Unit,
) {
    val scheme = LocalAppV4Colors.current
    // Menu visibility is local, remembered state; it closes on dismiss or after a pick.
    var showDropdown by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .padding(horizontal = WPM_HORIZONTAL_MARGIN)
            .testTag("correctionInput:wpmButton"),
    ) {
        Box(
            modifier = Modifier
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .debouncedClickable(
                    enabled = enabled,
                    onClick = { showDropdown = true },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(DesignResources.string.wpm_format, wpm),
                fontSize = WPM_TEXT_SIZE,
                fontWeight = FontWeight.Bold,
                color = if (enabled) scheme.monotone1 else scheme.monotone4,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }

        // The menu is a child of the outer Box, so it opens anchored to the button.
        DropdownMenu(
            expanded = showDropdown,
            onDismissRequest = { showDropdown = false },
            modifier = Modifier.background(scheme.monotone7),
        ) {
            // Offers 20 values, 50 to 240 in steps of 10. Only an exact match with wpm is bold, so
            // a current value of 155 bolds none. Picking closes the menu and then reports the
            // value.
            for (value in 50..240 step 10) {
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(DesignResources.string.wpm_format, value),
                            fontSize = WPM_TEXT_IN_LIST_SIZE,
                            fontWeight = if (value == wpm) FontWeight.Bold else FontWeight.Normal,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            ),
                        )
                    },
                    onClick = {
                        showDropdown = false
                        onWpmChanged(value)
                    },
                    modifier = Modifier.testTag("correctionInput:wpmOption:$value"),
                )
            }
        }
    }
}

/**
 * List item text size used by the dropdown entries above.
 */
private val WPM_TEXT_IN_LIST_SIZE = 16.sp
