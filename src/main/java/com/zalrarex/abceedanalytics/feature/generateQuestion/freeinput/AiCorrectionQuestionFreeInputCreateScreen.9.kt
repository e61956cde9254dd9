package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import kotlinx.coroutines.launch

private val SCROLLBAR_WIDTH = 4.dp

@Composable
private fun QuestionInputField(
    content: String,
    onValueChange: (String) -> Unit,
    textColor: Color,
) {
    val inputColors = LocalAppV4Colors.current
    val hintColor = inputColors.monotone2
    val borderColor = inputColors.monotone5
    val scrollbarColor = inputColors.monotone4
    val fontSize = 16.sp

    val textFieldScrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }

    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // TextFieldValue保持
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text = content, selection = TextRange(content.length))) }
    var isFocused by remember { mutableStateOf(false) }

    // 外部textが変わった場合に同期
    LaunchedEffect(content) {
        // Compare against the field's own text so that echoes of its own edits are ignored;
        // resetting here on every keystroke would move the cursor to the end.
        if (content != textFieldValue.text) {
            textFieldValue = TextFieldValue(text = content, selection = TextRange(content.length))
        }
    }

    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // スクロールバー可視性のアニメーション
    val scrollbarAlpha by animateFloatAsState(
        targetValue = if (textFieldScrollState.isScrollInProgress) 1f else 0f,
        animationSpec = tween(durationMillis = if (textFieldScrollState.isScrollInProgress) 150 else 500),
        label = "scrollbarAlpha",
    )

    // カーソルが見切れないようにするための、アプリ側で追加するの余白
    val cursorPaddingPx = with(LocalDensity.current) { CURSOR_SCROLL_PADDING.toPx() }

    // カーソル位置が変わったらスクロールする
    LaunchedEffect(textFieldValue, textLayoutResult) {
        // Only the focused field follows its cursor, so syncing content from outside does not
        // scroll an idle field.
        if (isFocused) {
            val layoutResult = textLayoutResult ?: return@LaunchedEffect
            val cursorIndex = textFieldValue.selection.start

            // The selection can be newer than the last layout result, and getCursorRect needs an
            // index within the laid-out text, so stale pairs are skipped.
            if (cursorIndex !in 0..layoutResult.layoutInput.text.length) {
                return@LaunchedEffect
            }

            // 1フレーム待ってスクロール状態に新しいレイアウトを反映させる
            withFrameNanos { }
            // The scroll state is read after the frame wait; when the text fits, there is nothing
            // to scroll.
            if (textFieldScrollState.maxValue <= 0) return@LaunchedEffect

            val cursorRect = layoutResult.getCursorRect(cursorIndex)
            val scrollPosition = textFieldScrollState.value.toFloat()
            val viewportSize = textFieldScrollState.viewportSize.toFloat()

            // A viewport of zero means it has not been measured yet.
            if (viewportSize <= 0) return@LaunchedEffect

            when {
                cursorRect.top - cursorPaddingPx < scrollPosition -> {
                    // Clamp at 0 so that a cursor on the first line does not ask for a negative
                    // scroll.
                    textFieldScrollState.animateScrollTo(maxOf((cursorRect.top - cursorPaddingPx).toInt(), 0))
                }
                // With a 24px padding, a 296px viewport and a cursor bottom of 500px, this scrolls
                // to 500 + 24 - 296 = 228, clamped to maxValue.
                cursorRect.bottom + cursorPaddingPx > scrollPosition + viewportSize -> {
                    val newScrollPosition = (cursorRect.bottom + cursorPaddingPx - viewportSize).toInt()
                    textFieldScrollState.animateScrollTo(newScrollPosition.coerceIn(0, textFieldScrollState.maxValue))
                }
            }
            // After the inner scroll, the whole box is also brought into view inside any outer
            // scrolling parent.
            bringIntoViewRequester.bringIntoView()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(320.dp)
            .bringIntoViewRequester(bringIntoViewRequester)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // Taps on the padding around the text still focus the field, with no ripple shown.
                focusRequester.requestFocus()
            },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp)
                .verticalScroll(textFieldScrollState),
        ) {
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    val textChanged = newValue.text != content

                    textFieldValue = newValue

                    if (textChanged) {
                        // Only text changes are reported to the caller; cursor or selection moves
                        // stay local.
                        onValueChange(newValue.text)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        isFocused = it.isFocused
                        if (it.isFocused) {
                            // bringIntoView suspends, so it runs in the composition's coroutine
                            // scope.
                            scope.launch { bringIntoViewRequester.bringIntoView() }
                        }
                    }
                    .testTag("freeInput:questionInput"),
                textStyle = TextStyle(
                    color = textColor,
                    fontSize = fontSize,
                    lineHeight = fontSize * 1.6f,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
                onTextLayout = { textLayoutResult = it },
                cursorBrush = SolidColor(textColor),
                decorationBox = { innerTextField ->
                    Box {
                        // The hint is drawn first so that the cursor from innerTextField paints
                        // over it.
                        if (textFieldValue.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.ai_correction_free_input_hint),
                                color = hintColor,
                                fontSize = 14.sp,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                            )
                        }
                        innerTextField()
                    }
                },
            )
        }

        // スクロールバー
        if (textFieldScrollState.maxValue > 0) {
            // The scrollbar appears only when the text overflows the viewport.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 12.dp, end = 4.dp, bottom = 12.dp)
                    .fillMaxHeight()
                    .width(SCROLLBAR_WIDTH)
                    .drawBehind {
                        val maxPosition = textFieldScrollState.maxValue.toFloat()
                        val viewportSize = textFieldScrollState.viewportSize.toFloat()
                        val scrollPosition = textFieldScrollState.value.toFloat()

                        // This guards the division below, because maxValue can drop to 0 between
                        // composition and drawing.
                        if (maxPosition <= 0) return@drawBehind

                        val totalVisibleSize = maxPosition + viewportSize
                        // With a 296px viewport and maxValue 592, the thumb is 296 / 888 = one
                        // third of the track height.
                        val thumbHeight = (viewportSize / totalVisibleSize) * size.height
                        // At scroll 296 of 592, the thumb top sits halfway along the track space
                        // left above and below the thumb.
                        val thumbTop = (scrollPosition / maxPosition) * (size.height - thumbHeight)

                        drawRect(
                            color = scrollbarColor,
                            topLeft = Offset(0f, thumbTop),
                            size = Size(size.width, thumbHeight),
                            alpha = scrollbarAlpha,
                        )
                    },
            )
        }
    }
}
