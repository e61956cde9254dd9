package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import kotlinx.coroutines.launch

// ── Custom scrollbar drawing constants ───────────────────────────────────────

/** Minimum height of the scrollbar thumb. */
private val SCROLLBAR_MIN_THUMB_HEIGHT = 32.dp

/** Corner radius of the scrollbar thumb. */
private val SCROLLBAR_CORNER_RADIUS = 0.dp

// ── Scrollable text input with custom thumb ──────────────────────────────────

/**
 * Scrollable multi-line text input with a custom-drawn scrollbar thumb in [thumbColor].
 *
 * The thumb is drawn manually via [Modifier.drawWithContent]; its opacity follows an
 * animated alpha.
 */
@Composable
private fun QuestionInputField(
    questionText: String,
    onQuestionChanged: (String) -> Unit,
    thumbColor: Color,
) {
    val scrollState = rememberScrollState()
    var textFieldValue by remember { mutableStateOf(TextFieldValue(questionText)) }
    var isFocused by remember { mutableStateOf(false) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val coroutineScope = rememberCoroutineScope()

    val focusRequester = remember { FocusRequester() }

    // Thumb opacity: stronger while the field is being scrolled.
    val thumbAlpha by animateFloatAsState(
        targetValue = if (scrollState.isScrollInProgress) 0.8f else 0.4f,
        animationSpec = tween(durationMillis = 150),
        label = "thumbAlpha",
    )

    // Keep local state in sync when an external change (e.g. loaded draft) overrides the text.
    LaunchedEffect(questionText) {
        // This guard skips the echo of this field's own edits coming back through questionText.
        // Without it, every keystroke would rebuild the value and lose the current selection and
        // cursor.
        if (textFieldValue.text != questionText) {
            // Externally supplied text places the cursor at its end.
            textFieldValue = TextFieldValue(
                text = questionText,
                selection = TextRange(questionText.length),
            )
        }
    }

    val interactionSource = remember { MutableInteractionSource() }

    // Scrolls the field into view once it gains focus.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Tapping anywhere in the field area focuses the text input.
    Box(modifier = Modifier.clickable { focusRequester.requestFocus() }) {
        // The focusRequester is attached here, so a tap anywhere in the surrounding Box focuses
        // this field.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                textFieldValue = newValue
                if (newValue.text != questionText) {
                    // The callback fires only when the text differs from the current parameter, so
                    // cursor or selection moves alone never notify the caller.
                    onQuestionChanged(newValue.text)
                }
            },
            onTextLayout = { layout ->
                textLayoutResult = layout
            },
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(scrollState)
                .padding(horizontal = 8.dp)
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged { focusState ->
                    val justFocused = !isFocused && focusState.isFocused
                    // justFocused is computed from the previous value, so this assignment must
                    // come after it.
                    isFocused = focusState.isFocused
                    // Bring the field into view only when focus is newly gained.
                    if (justFocused) {
                        // bringIntoView suspends, so it runs in the composition-bound scope and is
                        // cancelled when the field leaves composition.
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                },
            visualTransformation = VisualTransformation.None,
            textStyle = TextStyle(
                color = LocalContentColor.current,
            ),
            singleLine = false,
            cursorBrush = SolidColor(Color.White),
            interactionSource = interactionSource,
            // No decoration: only vertical padding around the inner field.
            decorationBox = { innerTextField ->
                Column(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    innerTextField()
                }
            },
        )

        // ── Scrollbar overlay ────────────────────────────────────────────────
        // Anchored to the right of the same Box that contains the BasicTextField.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .fillMaxHeight()
                .width(4.dp)
                .drawWithContent {
                    // The content is drawn first so the thumb is painted on top of it.
                    drawContent()
                    val totalHeight = size.height
                    // The thumb's share of the track equals the visible share of the content. With
                    // a height of 400 px and a maxValue of 600 px, visibleRatio is 400 / 1000 =
                    // 0.4, so the raw thumb is 160 px. With nothing to scroll, the ratio is 1 and
                    // the thumb spans the whole height.
                    val visibleRatio = totalHeight / (scrollState.maxValue + totalHeight)
                    val rawThumbHeight = visibleRatio * totalHeight
                    val minThumbHeightPx = SCROLLBAR_MIN_THUMB_HEIGHT.toPx()
                    // A long text would otherwise shrink the thumb below a usable size. The clamp
                    // can make the thumb taller than its proportional share.
                    val thumbHeight = rawThumbHeight.coerceAtLeast(minThumbHeightPx)
                    val scrollRatio = scrollState.value.toFloat() / scrollState.maxValue
                    // The thumb travels only over the track left after its own height, so it stays
                    // inside the bar. With value 300 of 600 and a 160 px thumb, the top is 0.5 ×
                    // (400 − 160) = 120 px.
                    val thumbTop = scrollRatio * (totalHeight - thumbHeight)
                    // Apply the animated alpha to the thumb colour
                    val blended = thumbColor.copy(alpha = thumbAlpha)
                    drawRoundRect(
                        color = blended,
                        topLeft = Offset(0f, thumbTop),
                        size = Size(size.width, thumbHeight),
                        cornerRadius = CornerRadius(SCROLLBAR_CORNER_RADIUS.toPx(), SCROLLBAR_CORNER_RADIUS.toPx()),
                    )
                },
        )
    }
}

// ── Time-limit option (switch + duration picker) ─────────────────────────────

/**
 * Time-limit row with a switch; when the switch is on, a spacer and the duration picker
 * follow below it.
 */
@Composable
private fun TimeLimitOption(
    isEnabled: Boolean,
    durationHour: Int,
    durationMin: Int,
    onToggle: (Boolean) -> Unit,
    onDurationChange: (hour: Int, min: Int) -> Unit,
    accentColor: Color,
) {
    val colors = LocalAppV4Colors.current
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.ai_correction_time_limit),
                color = accentColor,
                fontSize = 16.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            // Passing a non-null empty thumbContent keeps the Material 3 thumb at its full size in
            // both states, with no icon shown.
            Switch(
                checked = isEnabled,
                onCheckedChange = onToggle,
                modifier = Modifier.testTag("freeInput:timeLimitSwitch"),
                thumbContent = {},
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colors.monotone8,
                    checkedTrackColor = colors.monotone1,
                    checkedBorderColor = colors.monotone1,
                    uncheckedThumbColor = colors.monotone8,
                    uncheckedTrackColor = colors.monotone4,
                    uncheckedBorderColor = colors.monotone4,
                ),
            )
        }

        if (isEnabled) {
            Spacer(Modifier.height(16.dp))
            // The picker is composed only while the switch is on. Turning the switch off removes
            // it from composition.
            DurationPicker(durationHour, durationMin, onDurationChange)
        }
    }
}
