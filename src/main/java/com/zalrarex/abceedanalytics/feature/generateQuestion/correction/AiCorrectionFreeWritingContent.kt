/*
 * Builds the free-writing answer screen for an AI correction question: an optional question card
 * with text, word-limit badge and image, a multi-line answer field, and a bottom bar with timer,
 * word count and submit button. Text flows both ways: the composable state's answerText is pushed
 * into a local TextFieldState, and user edits go back out as OnTextChanged intents. The answer
 * field scrolls its container by hand to keep the caret visible, through ensureCursorVisible, when
 * the keyboard opens or the field grows. Single-element arrays written from layout callbacks carry
 * viewport and window positions to those scroll coroutines.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.bringIntoViewResponder
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.rememberDarkButtonRippleConfiguration
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.parseQuestionContent
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** 문제 이미지 최대 높이. */
private val WRITING_IMAGE_MAX_SIZE = 240.dp

/**
 * Root composable for the screen: it only reads state and reports user actions as intents through
 * onIntent, so all text, timer and submit rules live in whatever handles those intents.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CorrectionFreeWritingContent(
    state: AiCorrectionFreeWritingContract.State,
    onIntent: (AiCorrectionFreeWritingContract.Intent) -> Unit,
    paddingValues: PaddingValues,
) {
    val colors = LocalAppV4Colors.current
    // imePadding on the outer column shrinks the whole screen when the keyboard opens, so the
    // weighted scroll area loses height and the bottom bar stays above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .navigationBarsPadding()
            .imePadding()
    ) {
        // 답안 입력창
        val textFieldState = rememberTextFieldState()
        // The collector below starts once per TextFieldState, so it reads answerText through this
        // updated-state holder to compare against the latest value without restarting the flow.
        val currentAnswerText by rememberUpdatedState(state.answerText)

        // Pushes state into the field only when the two differ, so when the user types "ab" and
        // state comes back as "ab", nothing is rewritten and the caret and selection stay put.
        LaunchedEffect(state.answerText) {
            if (textFieldState.text.toString() != state.answerText) {
                // Replacing the range 0 to length swaps out the whole buffer in a single edit.
                textFieldState.edit { replace(0, length, state.answerText) }
            }
        }

        // snapshotFlow emits the current text first and then each change; the inequality check
        // keeps the initial value and the text just written by the sync effect above from being
        // echoed back as OnTextChanged.
        LaunchedEffect(textFieldState) {
            snapshotFlow { textFieldState.text.toString() }.collect { text ->
                if (text != currentAnswerText) {
                    onIntent(AiCorrectionFreeWritingContract.Intent.OnTextChanged(text))
                }
            }
        }

        // 스크롤바 셋업
        val scrollState = rememberScrollState()

        val density = LocalDensity.current
        // Read on every composition; when the keyboard appears or disappears this flips and
        // restarts the keyboard effect inside AnswerInputArea.
        val isImeVisible = WindowInsets.ime.getBottom(density) > 0

        // 커서 추적용 (컴포넌트 전역)
        val viewportHeightPx = remember { intArrayOf(0) }
        // Kept in plain arrays so layout callbacks can overwrite them in place without causing
        // recomposition; both stay 0 until the first layout pass, and ensureCursorVisible gives up
        // while the viewport height is 0.
        val containerWindowY = remember { floatArrayOf(0f) }

        // 스크롤 중에만 스크롤바 표시
        var isScrollbarVisible by remember { mutableStateOf(false) }
        // drop(1) skips the first scroll value so the scrollbar does not flash on first display,
        // and collectLatest cancels the pending delay on every new offset, so the bar hides one
        // second after the last scroll change.
        LaunchedEffect(Unit) {
            snapshotFlow { scrollState.value }
                .distinctUntilChanged()
                .drop(1)
                .collectLatest {
                    isScrollbarVisible = true
                    delay(1000)
                    isScrollbarVisible = false
                }
        }
        // Fades in over 150 ms and out over 500 ms, picking the duration from the direction of the
        // change.
        val scrollbarAlpha by animateFloatAsState(
            targetValue = if (isScrollbarVisible) 1f else 0f,
            animationSpec = tween(if (isScrollbarVisible) 150 else 500),
            label = "scrollbarAlpha"
        )

        // 자식의 bringIntoView 요청으로 스크롤이 움직이지 않도록 무시
        val noOpBringIntoViewResponder = remember {
            // bringChildIntoView does nothing and calculateRectForParent hands the rectangle up
            // unchanged; caret scrolling in this column is done by ensureCursorVisible instead.
            object : BringIntoViewResponder {
                override suspend fun bringChildIntoView(localRect: () -> Rect?) {}

                override fun calculateRectForParent(localRect: Rect): Rect = localRect
            }
        }

        // onGloballyPositioned sits before verticalScroll, so it reports the visible viewport's
        // height and window top rather than the full scrollable content height.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScrollbar(scrollState, colors.monotone4, scrollbarAlpha)
                .onGloballyPositioned { coords ->
                    containerWindowY[0] = coords.positionInWindow().y
                    // This height shrinks when imePadding takes space for the keyboard, and
                    // ensureCursorVisible uses it as the visible window size.
                    viewportHeightPx[0] = coords.size.height
                }
                .verticalScroll(scrollState)
                .bringIntoViewResponder(noOpBringIntoViewResponder)
                .padding(horizontal = 16.dp)
        ) {
            Spacer(Modifier.height(16.dp))

            // The bordered question card is composed only when a question resource is present;
            // otherwise the answer field follows the top spacer directly.
            state.question?.let { resource ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, colors.monotone5, RoundedCornerShape(8.dp))
                        .padding(16.dp)
                ) {
                    QuestionContentArea(
                        resource = resource,
                        fontSizeSp = state.fontSizeClass.sp,
                        onClickImagePreview = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickImagePreview) },
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

            // 답안 입력창 (최소 높이 200dp)
            AnswerInputArea(
                textFieldState = textFieldState,
                fontSizeSp = state.fontSizeClass.sp,
                scrollState = scrollState,
                isImeVisible = isImeVisible,
                viewportHeight = viewportHeightPx,
                containerWindowY = containerWindowY
            )
        }

        // 타이머, 글자수, 제출 버튼
        BottomInfoArea(
            timerState = state.timerState,
            wordCount = state.wordCount,
            isSubmitEnabled = state.isSubmitEnabled,
            onSubmit = { onIntent(AiCorrectionFreeWritingContract.Intent.OnClickSubmit) },
        )
    }
}

/**
 * Shows the parsed question text, then a word-limit badge if either bound exists, then a tappable
 * image if the resource has a URL, stacked with 16 dp gaps.
 */
@Composable
private fun QuestionContentArea(
    resource: AICorrectionOriginalQuestionResource,
    fontSizeSp: Float,
    onClickImagePreview: () -> Unit,
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier.testTag("correctionInput:questionArea")
    ) {
        // Parsing is remembered per content value, so it reruns only when the question text
        // changes; line height is 1.6 times the font size, for example 15 sp gives 24 sp.
        Text(
            text = remember(resource.content) { parseQuestionContent(resource.content) },
            color = colors.monotone1,
            fontSize = fontSizeSp.sp,
            lineHeight = (fontSizeSp * 1.6f).sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        // Either bound alone is enough to show the badge; a missing bound reaches WordLimitBadge
        // as null.
        if (resource.minWordCount != null || resource.maxWordCount != null) {
            Spacer(Modifier.height(16.dp))
            WordLimitBadge(resource.minWordCount, resource.maxWordCount)
        }
        resource.imageUrl?.let { imageUrl ->
            Spacer(Modifier.height(16.dp))
            // The box spans the full width so the whole row is the tap target, while the image
            // keeps a fixed height with Fit scaling and is centered, its width following the
            // picture's aspect ratio.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .debouncedClickable { onClickImagePreview() },
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .height(WRITING_IMAGE_MAX_SIZE)
                        .testTag("correctionInput:questionImage"),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Hosts the answer field and keeps its caret on screen: one trigger runs when the keyboard
 * visibility changes, another when the field grows taller, and both funnel into
 * ensureCursorVisible.
 */
@Composable
private fun AnswerInputArea(
    textFieldState: TextFieldState,
    fontSizeSp: Float,
    scrollState: ScrollState,
    isImeVisible: Boolean,
    viewportHeight: IntArray,
    containerWindowY: FloatArray
) {
    val colors = LocalAppV4Colors.current
    val coroutineScope = rememberCoroutineScope()
    // One slot for the pending caret-scroll coroutine; each trigger cancels the previous job
    // before launching, so only one scroll animation runs at a time.
    var cursorVisibilityJob by remember { mutableStateOf<Job?>(null) }
    val density = LocalDensity.current
    // Filled from onTextLayout and needed by ensureCursorVisible to find the caret rectangle; it
    // stays null until the field has been laid out once.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val textFieldWindowY = remember { floatArrayOf(0f) }
    val textFieldHeight = remember { intArrayOf(0) }

    // Scroll offset saved when the keyboard opens; -1 means nothing is saved.
    val scrollBeforeIme = remember { intArrayOf(-1) }
    val contentPaddingPx = with(density) { 16.dp.toPx() }

    // Keyed on keyboard visibility, so this reruns on each show or hide and cancels the previous
    // run's restore animation if the keyboard flips again.
    LaunchedEffect(isImeVisible) {
        if (isImeVisible) {
            scrollBeforeIme[0] = scrollState.value
            cursorVisibilityJob?.cancel()
            // Launched in the composition scope rather than the effect scope, so its lifetime is
            // governed by cancellation through cursorVisibilityJob; the layout result passed is
            // the value held at launch time.
            cursorVisibilityJob = coroutineScope.launch {
                ensureCursorVisible(
                    viewportHeightPx = viewportHeight,
                    textFieldState = textFieldState,
                    textFieldWindowY = textFieldWindowY,
                    containerWindowY = containerWindowY,
                    scrollState = scrollState,
                    contentPaddingPx = contentPaddingPx,
                    density = density,
                    textLayoutResult = textLayoutResult
                )
            }
        } else {
            cursorVisibilityJob?.cancel()
            cursorVisibilityJob = null
            val savedScroll = scrollBeforeIme[0]
            if (savedScroll >= 0) {
                // Clamped to the current maximum because the content may have shrunk while the
                // keyboard was up: a saved offset of 900 with maxValue 600 scrolls to 600.
                scrollState.animateScrollTo(minOf(savedScroll, scrollState.maxValue))
                // Cleared only after the restore finishes, so a later hide without a new show does
                // not restore again.
                scrollBeforeIme[0] = -1
            }
        }
    }

    Column(
        modifier = Modifier.testTag("correctionInput:answerArea")
    ) {
        BasicTextField(
            state = textFieldState,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 200.dp)
                .onGloballyPositioned { coordinates ->
                    textFieldWindowY[0] = coordinates.positionInWindow().y
                }
                .onSizeChanged { size ->
                    // 입력창이 커지면 커서가 가려지지 않도록 스크롤
                    val previousHeight = textFieldHeight[0]
                    val heightDelta = size.height - previousHeight
                    // Acts only on growth after the first measurement: the first callback has
                    // previousHeight 0, and shrinking is ignored; for example 200 px to 248 px
                    // gives a delta of 48.
                    if (heightDelta > 0 && previousHeight > 0) {
                        cursorVisibilityJob?.cancel()
                        cursorVisibilityJob = coroutineScope.launch {
                            // Scrolling by the growth first keeps the field's bottom edge at the
                            // same place in the viewport; ensureCursorVisible then corrects for
                            // the caret's exact line.
                            scrollState.scrollBy(heightDelta.toFloat())
                            ensureCursorVisible(
                                viewportHeightPx = viewportHeight,
                                textFieldState = textFieldState,
                                textFieldWindowY = textFieldWindowY,
                                containerWindowY = containerWindowY,
                                scrollState = scrollState,
                                contentPaddingPx = contentPaddingPx,
                                density = density,
                                textLayoutResult = textLayoutResult
                            )
                        }
                    }
                    // Recorded after the comparison so the next size change is measured against
                    // this height.
                    textFieldHeight[0] = size.height
                }
                .testTag("correctionInput:answerInput"),
            textStyle = TextStyle(
                color = colors.monotone1,
                fontSize = fontSizeSp.sp,
                lineHeight = (fontSizeSp * 1.6f).sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            lineLimits = TextFieldLineLimits.Default,
            onTextLayout = { textLayoutResult = it() },
            cursorBrush = SolidColor(colors.monotone1),
            decorator = object : TextFieldDecorator {
                // The placeholder and the real text share one Box, with the placeholder composed
                // first so the input draws over it; it uses the same font size and line height so
                // the hint lines up with typed text.
                @Composable
                override fun Decoration(innerTextField: @Composable () -> Unit) {
                    Box {
                        if (textFieldState.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.ai_correction_writing_answer_placeholder),
                                color = colors.monotone4,
                                fontSize = fontSizeSp.sp,
                                lineHeight = (fontSizeSp * 1.6f).sp
                            )
                        }
                        innerTextField()
                    }
                }
            }
        )
    }
}

// 커서가 이미 보이는 영역에 있으면 true, 스크롤했거나 판단할 수 없으면 false
internal suspend fun ensureCursorVisible(
    viewportHeightPx: IntArray,
    textFieldState: TextFieldState,
    textFieldWindowY: FloatArray,
    containerWindowY: FloatArray,
    scrollState: ScrollState,
    contentPaddingPx: Float,
    density: Density,
    textLayoutResult: TextLayoutResult?
): Boolean {
    // Without a text layout the caret position is unknown, so the function reports false and does
    // not scroll.
    val layout = textLayoutResult ?: return false
    val viewportHeight = viewportHeightPx[0]
    // A zero height means the scroll container has not been laid out yet.
    if (viewportHeight <= 0) return false

    val textLength = textFieldState.text.length
    // selection.end is clamped into 0..length because getCursorRect accepts only offsets within
    // the text.
    val safeOffset = textFieldState.selection.end.coerceIn(0, textLength)

    // The rectangle is in the text field's own coordinates and is shifted into scroll-content
    // coordinates below.
    val cursorRect = layout.getCursorRect(safeOffset)
    // This gives the field's top in scroll-content coordinates. For example, field Y 500,
    // container Y 100 and scroll 300 give 700.
    val textFieldTopInContent = (textFieldWindowY[0] - containerWindowY[0]).toInt() +
            scrollState.value
    val cursorAbsoluteTop = textFieldTopInContent + cursorRect.top.toInt()
    val cursorAbsoluteBottom = textFieldTopInContent + cursorRect.bottom.toInt()
    // The 8 dp margin keeps the caret off the very edge of the viewport; it is 24 px at density 3.
    val marginPx = with(density) { 8.dp.toPx() }.toInt()
    // The visible window runs from the scroll offset to the offset plus the viewport height, both
    // in content pixels.
    val visibleAreaBottom = scrollState.value + viewportHeight

    // The bottom case is checked first, so when the caret line is taller than the viewport, its
    // bottom edge wins.
    return when {
        // Caret below the window: scroll so its bottom plus margin meets the viewport bottom, for
        // example viewport 800, scroll 300, caret bottom 1200 and margin 8 give 1208 > 1100, so it
        // scrolls to 408.
        cursorAbsoluteBottom + marginPx > visibleAreaBottom -> {
            scrollState.animateScrollTo(
                (cursorAbsoluteBottom + marginPx - viewportHeight).coerceIn(0, scrollState.maxValue)
            )
            false
        }

        // Caret above the window: scroll so its top sits one margin below the viewport top, for
        // example scroll 500, caret top 450 and margin 8 give 450 < 508, so it scrolls to 442.
        cursorAbsoluteTop < scrollState.value + marginPx -> {
            scrollState.animateScrollTo(
                (cursorAbsoluteTop - marginPx).coerceIn(0, scrollState.maxValue)
            )
            false
        }

        else -> true
    }
}

/**
 * Bottom bar under a 1 dp divider: the timer row appears for any timer state except Hidden, then a
 * right-aligned row holds the word count and the submit button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomInfoArea(
    timerState: AiCorrectionFreeWritingContract.TimerState,
    wordCount: Int,
    isSubmitEnabled: Boolean,
    onSubmit: () -> Unit,
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.monotone5)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // 타이머 (Hidden이 아닌 경우)
            if (timerState !is AiCorrectionFreeWritingContract.TimerState.Hidden) {
                TimerBar(timerState)
                Spacer(Modifier.height(12.dp))
            }

            // 글자수 · 제출
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer pushes the word count and the button to the right edge.
                Spacer(Modifier.weight(1f))
                // The count is passed as a format argument into the localized word-count string.
                Text(
                    text = stringResource(
                        R.string.ai_correction_writing_word_count_format,
                        wordCount
                    ),
                    modifier = Modifier.testTag("correctionInput:wordCount"),
                    color = colors.monotone2,
                    fontSize = 16.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Spacer(Modifier.width(16.dp))

                // The ripple configuration is provided only around the submit button, so other
                // content keeps the default ripple.
                CompositionLocalProvider(
                    LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()
                ) {
                    // Clicks go through the debounced wrapper, and the button's enabled flag also
                    // blocks them while submit is not allowed.
                    val debouncedOnSubmit = rememberDebouncedClick { onSubmit() }
                    Button(
                        onClick = debouncedOnSubmit,
                        modifier = Modifier
                            .height(40.dp)
                            .testTag("correctionInput:submitButton"),
                        enabled = isSubmitEnabled,
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colors.monotone1,
                            contentColor = colors.monotone8,
                            disabledContainerColor = colors.monotone4,
                            disabledContentColor = colors.monotone2
                        ),
                        contentPadding = PaddingValues(horizontal = 20.dp)
                    ) {
                        Text(stringResource(R.string.ai_correction_writing_submit))
                    }
                }
            }
        }
    }
}

/**
 * Shows the remaining time as text and as a bar; TimeUp is drawn as zero remaining against the
 * full limit, so the bar is empty.
 */
@Composable
private fun TimerBar(timerState: AiCorrectionFreeWritingContract.TimerState) {
    // Repeats the caller's Hidden check so this composable draws nothing for Hidden wherever it is
    // used.
    if (timerState is AiCorrectionFreeWritingContract.TimerState.Hidden) return

    val colors = LocalAppV4Colors.current
    val (remainingSec, timeLimitSec) = when (timerState) {
        is AiCorrectionFreeWritingContract.TimerState.Active -> timerState.remainingSec to timerState.timeLimitSec
        is AiCorrectionFreeWritingContract.TimerState.TimeUp -> 0 to timerState.timeLimitSec

        is AiCorrectionFreeWritingContract.TimerState.Hidden -> return
    }

    // Whole minutes and leftover seconds for the zero-padded display, for example 125 seconds
    // gives 2 and 5, shown as 02:05.
    val min = remainingSec / 60
    val sec = remainingSec % 60
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("correctionInput:timer"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.ai_correction_writing_remain_time),
            color = colors.monotone2,
            fontSize = 16.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = String.format("%02d:%02d", min, sec),
            color = colors.monotone1,
            fontSize = 16.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        Spacer(Modifier.width(8.dp))
        // Remaining seconds are the progress and the limit is the maximum, so the bar shrinks as
        // time passes, for example 120 of 300 seconds fills 40 percent.
        TimerProgressIndicator(
            timeLimitSec,
            remainingSec,
            colors.monotone1,
            colors.monotone5,
            Modifier.weight(1f)
        )
    }

}

/**
 * Wraps the Material Components LinearProgressIndicator view: factory builds and styles it once,
 * and update then resets only the maximum and animates the progress on later recompositions.
 */
@Composable
private fun TimerProgressIndicator(
    timeLimitSec: Int,
    remainingSec: Int,
    indicatorColor: Color,
    trackColor: Color,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { ctx ->
            val density = ctx.resources.displayMetrics.density

            LinearProgressIndicator(ctx).apply {
                // Converts dp to pixels by hand from the display density, truncating, so at
                // density 3 the track is 15 px and the radius 7 px.
                trackThickness = (5 * density).toInt()
                trackCornerRadius = (2.5 * density).toInt()
                setIndicatorColor(indicatorColor.toArgb())
                setTrackColor(trackColor.toArgb())
                // The maximum is set before the first progress value, which is applied without
                // animation so the bar starts at its real level.
                max = timeLimitSec
                setProgressCompat(remainingSec, false)
            }
        },
        modifier = modifier,
        update = { view ->
            view.max = timeLimitSec
            // 이전 값으로부터 자연스럽게 스무딩
            view.setProgressCompat(remainingSec, true)
        }
    )
}

/**
 * Shows the word-limit label and the bounds, with a null bound turned into an empty string, so min
 * 100 with no max passes "100" and "" into the format string.
 */
@Composable
private fun WordLimitBadge(min: Int?, max: Int?) {
    val colors = LocalAppV4Colors.current
    val minText = min?.toString() ?: ""
    val maxText = max?.toString() ?: ""
    Row(
        modifier = Modifier
            .background(
                colors.monotone7,
                RoundedCornerShape(4.dp)
            )
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.ai_correction_writing_word_limit_label),
            color = colors.monotone1,
            fontSize = 14.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(
                R.string.ai_correction_writing_word_limit_format,
                minText,
                maxText
            ),
            color = colors.monotone1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
