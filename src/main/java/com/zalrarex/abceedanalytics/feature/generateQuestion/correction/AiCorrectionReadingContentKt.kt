/*
 * Renders the reading-correction question body in one of three modes chosen from state: karaoke
 * with phrase-timed highlighting, WPM-timed progressive highlighting while recording on the
 * reading screen, or static text that can dim everything outside a highlight range. The question
 * content is first parsed into plain text plus underline ranges, and every mode re-applies those
 * ranges. Highlight progress goes up through onHighlightEndIndexChanged and comes back down as
 * highlightEndIndex, so the caller owns that index. The file also lays out the shadowing volume
 * icon and a WPM dropdown with fixed options.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.design.R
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
 * Alpha applied to monotone1 for the characters outside the highlight range in
 * ReadingQuestionContent.
 */
private const val DIMMED_TEXT_ALPHA = 0.35f
const val TEST_TAG_SHADOWING_VOLUME_ICON = "correctionInput:shadowingVolumeIcon"
private val KARAOKE_DESCRIPTION_MARGIN = 16.dp
private val SHADOWING_ICON_SIZE = 128.dp
private val WPM_HORIZONTAL_MARGIN = 8.dp
private val WPM_TEXT_SIZE = 16.sp
/**
 * Size of each WPM dropdown option; unlike the other sizes here it is internal, so code elsewhere
 * in the module can use it.
 */
internal val WPM_TEXT_IN_LIST_SIZE = 16.sp

/**
 * Reading/default 본문 루트 컨테이너.
 */
@Composable
fun DefaultReadingContentArea(
    state: AiCorrectionFreeWritingContract.State,
    timerRemainingSec: Int,
    onHighlightEndIndexChanged: (Int) -> Unit,
    highlightEndIndex: Int = 0,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered inside this wrapper, so it survives recomposition but the
    // caller cannot read it; use ReadingQuestionArea directly to share a ScrollState.
    Box(modifier = modifier) {
        ReadingQuestionArea(
            state = state,
            scrollState = rememberScrollState(),
            timerRemainingSec = timerRemainingSec,
            onHighlightEndIndexChanged = onHighlightEndIndexChanged,
            highlightEndIndex = highlightEndIndex
        )
    }
}

/**
 * Reading 본문 스크롤 영역.
 */
@Composable
fun ReadingQuestionArea(
    state: AiCorrectionFreeWritingContract.State,
    scrollState: androidx.compose.foundation.ScrollState,
    timerRemainingSec: Int,
    onHighlightEndIndexChanged: (Int) -> Unit,
    highlightEndIndex: Int = 0
) {
    val colors = LocalAppV4Colors.current
    // The alpha is a state whose value is read on each composition and handed to the scrollbar
    // modifier.
    val alpha = rememberScrollbarAlpha(scrollState = scrollState)
    // Modifier order matters: the scrollbar sits before verticalScroll, so it applies to the
    // viewport, while the horizontal padding comes after it and applies to the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScrollbar(
                scrollState = scrollState,
                color = colors.monotone4,
                alpha = alpha.value
            )
            .verticalScroll(scrollState)
            .padding(horizontal = SCREEN_HORIZONTAL_PADDING)
    ) {
        Spacer(modifier = Modifier.height(CONTENT_TOP_PADDING))

        // While question is null, only the top and bottom spacers are shown.
        state.question?.let { question ->
            val parsedContent = remember(question.content) {
                parseUnderlineRanges(question.content)
            }
            val text = parsedContent.text
            val underlineRanges = parsedContent.underlineRanges
            // Karaoke is checked first, so it takes priority even when isReadingScreen and
            // isRecording are both true.
            if (state.isKaraoke) {
                // Karaoke 모드 상단 안내
                KaraokeDescription()
                Spacer(modifier = Modifier.height(KARAOKE_DESCRIPTION_MARGIN))
                val phrases = question.phrases
                // Without phrase timing there is nothing to drive the karaoke highlight, so the
                // branch falls back to plain text with underlines only.
                if (!phrases.isNullOrEmpty()) {
                    KaraokeTextWithProgress(
                        text = text,
                        phrases = phrases,
                        guidedAudioPositionSec = state.guidedAudioPositionSec,
                        speedFactor = state.playingControllerState.playbackSpeed,
                        isRecording = state.isRecording,
                        primaryColor = colorResource(R.color.monotone_1),
                        secondaryColor = colorResource(R.color.monotone_3),
                        fontSize = state.fontSizeClass.sp.sp,
                        lineHeight = state.fontSizeClass.sp.sp * 1.6f,
                        onHighlightEndIndexChanged = onHighlightEndIndexChanged,
                        guidedAudioTotalSec = state.guidedAudioDurationSec,
                        readingProgressResetKey = state.readingProgressResetKey,
                        scrollState = scrollState,
                        highlightEndIndex = highlightEndIndex,
                        underlineRanges = underlineRanges
                    )
                } else {
                    ReadingQuestionContent(
                        content = text,
                        fontSize = state.fontSizeClass.sp,
                        underlineRanges = underlineRanges
                    )
                }
            } else if (state.isReadingScreen && state.isRecording) {
                // 녹음 중: 선택한 WPM으로 재생 시간 기반 점진적 하이라이트 + 자동 스크롤
                val wpm = state.wpmSpeed
                // The timeline is rebuilt only when the text or the chosen WPM changes; the lambda
                // reads state.wpmSpeed, which on that composition is the same value as the wpm
                // key.
                val timeline = remember(text, wpm) {
                    val tokens = ReadingTextTokenizer.tokenize(text)
                    ReadingTimelineBuilder.build(tokens, state.wpmSpeed)
                }
                // Elapsed time comes from the remaining timer seconds mapped against the timeline,
                // not from a clock, so progress advances only as timerRemainingSec changes.
                val elapsedMs = ReadingHighlighter.calculateElapsedMsForIndex(timeline, timerRemainingSec)

                // Reading 모드 녹음 중 점진적 진행 표시 및 자동 스크롤
                ReadingTextWithProgress(
                    text = text,
                    wpmSpeed = state.wpmSpeed,
                    isRecording = true,
                    elapsedRecordingMs = elapsedMs,
                    primaryColor = colorResource(id = R.color.monotone_1),
                    secondaryColor = colorResource(id = R.color.monotone_3),
                    fontSize = state.fontSizeClass.sp.sp,
                    lineHeight = state.fontSizeClass.sp.sp * 1.6f,
                    onHighlightEndIndexChanged = onHighlightEndIndexChanged,
                    scrollState = scrollState,
                    highlightEndIndex = highlightEndIndex,
                    underlineRanges = underlineRanges
                )
            } else {
                // In the static mode the remaining seconds are reused as a character range: with
                // 30 seconds left, characters 0 to 29 stay at full colour and the rest is dimmed.
                // A timer of zero or less yields null.
                val rangeToUse: IntRange? = when {
                    timerRemainingSec > 0 ->
                        // 목표 시간 설정됨: 남은 시간에 따라 하이라이팅 적용
                        (0 until timerRemainingSec)
                    else -> null
                }
                // Recording alone turns highlighting on, even with a null range, which then falls
                // back to the first paragraph. Off the reading screen and not recording, the
                // highlight stays off whatever the timer says.
                val useHighlight = state.isRecording || (state.isReadingScreen && rangeToUse != null)
                ReadingQuestionContent(
                    content = text,
                    fontSize = state.fontSizeClass.sp,
                    useHighlight = useHighlight,
                    highlightRange = rangeToUse,
                    underlineRanges = underlineRanges
                )
            }
        }

        // 하단 여백
        Spacer(modifier = Modifier.height(READING_BOTTOM_SPACER))
    }
}

/** 문제 본문 텍스트. 하이라이트 사용 시 범위 밖 텍스트는 흐리게 표시한다. */
@Composable
fun ReadingQuestionContent(
    content: String,
    fontSize: Float,
    useHighlight: Boolean = false,
    highlightRange: IntRange? = null,
    underlineRanges: List<UnderlineRange> = emptyList()
) {
    val colors = LocalAppV4Colors.current
    // The plain branch is memoized and coloured through Text's color. The highlighted branch is
    // rebuilt on every composition and gets all its colour from spans.
    if (!useHighlight) {
        // 하이라이트 없음: 전체 기본 색상
        val annotatedText = remember(content, underlineRanges) {
            buildAnnotatedString {
                append(content)
                underlineRanges.forEach { range ->
                    val safeStart = range.start.coerceIn(0, content.length)
                    val safeEnd = range.end.coerceIn(safeStart, content.length)
                    if (safeStart < safeEnd) {
                        addStyle(
                            style = SpanStyle(textDecoration = TextDecoration.Underline),
                            start = safeStart,
                            end = safeEnd
                        )
                    }
                }
            }
        }

        Text(
            text = annotatedText,
            modifier = Modifier.testTag("correctionInput:readingContent"),
            color = colors.monotone1,
            fontSize = fontSize.sp,
            lineHeight = fontSize.sp * 1.6f,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    } else {
        // 하이라이팅 적용
        val baseColor = colors.monotone1
        val dimmedColor = colors.monotone1.copy(alpha = DIMMED_TEXT_ALPHA)
        // With no explicit range, the first paragraph is highlighted.
        val range = highlightRange ?: defaultHighlightRange(content)
        val annotatedText = buildAnnotatedString {
            // IntRange is inclusive, so last + 1 gives the exclusive end. For example, 0..29 on a
            // 20-character text clamps to 0 and 20, and the whole text gets the base colour.
            val safeStart = range.first.coerceIn(0, content.length)
            val safeEnd = (range.last + 1).coerceIn(0, content.length)
            if (safeStart > 0) {
                withStyle(SpanStyle(color = dimmedColor)) {
                    append(content.substring(0, safeStart))
                }
            }
            withStyle(SpanStyle(color = baseColor)) {
                // coerceAtLeast keeps the middle substring valid when the end clamps below the
                // start. For example, 0 until 0 is 0..-1, which leaves an empty middle and dims
                // the entire text.
                append(content.substring(safeStart, safeEnd.coerceAtLeast(safeStart)))
            }
            if (safeEnd < content.length) {
                withStyle(SpanStyle(color = dimmedColor)) {
                    append(content.substring(safeEnd))
                }
            }
            // The string built above has the same characters as content, so underline offsets line
            // up with content and are layered on top of both dimmed and base spans.
            underlineRanges.forEach { underlineRange ->
                val safeUnderlineStart = underlineRange.start.coerceIn(0, content.length)
                val safeUnderlineEnd = underlineRange.end.coerceIn(safeUnderlineStart, content.length)
                if (safeUnderlineStart < safeUnderlineEnd) {
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = safeUnderlineStart,
                        end = safeUnderlineEnd
                    )
                }
            }
        }

        // No color argument is passed here, so the colour spans alone decide how each character is
        // tinted.
        Text(
            text = annotatedText,
            modifier = Modifier.testTag("correctionInput:readingContent"),
            fontSize = fontSize.sp,
            lineHeight = fontSize.sp * 1.6f,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

/** 섀도잉 안내 문구와 남은 영역 중앙의 볼륨 아이콘. */
@Composable
fun ShadowingContentArea(
    bottomPadding: Dp = 0.dp,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        ShadowingDescription(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SCREEN_HORIZONTAL_PADDING,
                    top = CONTENT_TOP_PADDING,
                    end = SCREEN_HORIZONTAL_PADDING
                )
        )
        // weight(1f) gives this box all the height left below the description, so the icon is
        // centred in that leftover space; bottomPadding moves that centre upward.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(bottom = bottomPadding),
            contentAlignment = Alignment.Center
        ) {
            ShadowingVolumeIcon()
        }
    }
}

@Composable
private fun ShadowingVolumeIcon(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.testTag(TEST_TAG_SHADOWING_VOLUME_ICON),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.volume_up_v4),
            contentDescription = null,
            modifier = Modifier.size(SHADOWING_ICON_SIZE),
            tint = colorResource(R.color.monotone_5)
        )
    }
}

@Composable
fun WpmSpeedButton(
    wpm: Int,
    isRecording: Boolean,
    onWpmChanged: (Int) -> Unit
) {
    val colors = LocalAppV4Colors.current
    // Dropdown visibility is local remembered state, so it is lost if the button leaves
    // composition.
    val showDropdown = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .padding(horizontal = WPM_HORIZONTAL_MARGIN)
            .testTag("correctionInput:wpmButton")
    ) {
        // WPM 표시 버튼 - 클릭 시 드롭다운 리스트 표시
        Box(
            modifier = Modifier
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .debouncedClickable(
                    enabled = isRecording,
                    onClick = { showDropdown.value = true }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.wpm_format, wpm),
                fontSize = WPM_TEXT_SIZE,
                fontWeight = FontWeight.SemiBold,
                color = if (isRecording) colors.monotone1 else colors.monotone4,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }

        // WPM 선택 드롭다운 메뉴
        DropdownMenu(
            expanded = showDropdown.value,
            onDismissRequest = { showDropdown.value = false },
            modifier = Modifier.background(color = colors.monotone7)
        ) {
            // The options run from 50 to 240 in steps of 10, which makes 20 entries. The current
            // wpm is shown semi-bold, but if it is not one of these values no entry is emphasised.
            for (wpmOption in 50..240 step 10) {
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(R.string.wpm_format, wpmOption),
                            fontSize = WPM_TEXT_IN_LIST_SIZE,
                            fontWeight = if (wpmOption == wpm) FontWeight.SemiBold else FontWeight.Medium,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    },
                    onClick = {
                        showDropdown.value = false
                        onWpmChanged(wpmOption)
                    },
                    modifier = Modifier.testTag("correctionInput:wpmOption:$wpmOption")
                )
            }
        }
    }
}

/**
 * Returns the range from the start through the first character of the first blank-line break. For
 * example, "ab\n\ncd" gives index 2 and range 0..2, covering "ab\n". If the text starts with that
 * break or has none, the whole content is used. Empty content yields 0..-1, an empty range.
 */
private fun defaultHighlightRange(content: String): IntRange {
    val breakIndex = content.indexOf("\n\n")
    return when {
        breakIndex > 0 -> 0..breakIndex
        else -> content.indices
    }
}
