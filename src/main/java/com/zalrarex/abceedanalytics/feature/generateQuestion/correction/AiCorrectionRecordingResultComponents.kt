/*
 * Builds the bottom area of a recording correction result screen, the sheet for switching the
 * audio source, and a row for the recording history list, all in Compose.
 * RecordingResultBottomArea draws a fading gradient strip that holds an optional AI explanation
 * button, a retry button and a PlayingController. It does not change state itself: every user
 * action becomes an Intent passed to onIntent, and the caller's new State comes back in as a
 * parameter. AudioSwitchBottomSheet wraps AudioSourceToggle in a modal sheet and only reports taps
 * through onToggle, so the caller must flip the selected source and pass the new value back in.
 * RecordingHistoryListItem shows one past answer with its date, an optional evaluation and a
 * status badge. The test tags at the end let UI tests find the sheet, the toggle, the bottom area
 * and both buttons.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.playing.PlayingController
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.rememberDarkButtonRippleConfiguration
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.BOTTOM_SHEET_CORNER_SHAPE
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.AudioSource
import java.time.format.DateTimeFormatter
import androidx.compose.foundation.layout.Arrangement

/**
 * Alphas for the two stops of the vertical gradient behind the bottom area. The top stop is fully
 * transparent and the bottom stop is 90% opaque, so content behind the strip fades out toward the
 * controls.
 */
private const val GRADIENT_ALPHA_BOTTOM = 0.9f
private const val GRADIENT_ALPHA_TOP = 0.0f

private val RESULT_PLAYING_CONTROLLER_PADDING = 16.dp
private val RETRY_BUTTON_MIN_HEIGHT = 40.dp
private val RETRY_BUTTON_CORNER_RADIUS = 20.dp
/**
 * Internal rather than private, so other files in this module can reuse the retry text size.
 */
internal val RETRY_BUTTON_TEXT_SIZE = 16.sp
private val RETRY_BUTTON_VERTICAL_PADDING = 16.dp
/**
 * The padding is horizontal only, because the button's height comes from the 40dp minimum rather
 * than from vertical padding.
 */
private val RETRY_BUTTON_CONTENT_PADDING = PaddingValues(horizontal = 20.dp)
private val RECORDING_HISTORY_HORIZONTAL_PADDING = 12.dp
private val RECORDING_HISTORY_VERTICAL_PADDING = 12.dp
private val AI_EXPLANATION_BUTTON_SIZE = 40.dp
private val AI_EXPLANATION_BUTTON_ICON_SIZE = 24.dp
private val AUDIO_SWITCH_SHEET_HORIZONTAL_PADDING = 16.dp
private val AUDIO_SWITCH_SHEET_BOTTOM_PADDING = 16.dp
private val AUDIO_SWITCH_LABEL_SIZE = 16.sp
private val AUDIO_TOGGLE_HEIGHT = 32.dp
private val AUDIO_TOGGLE_HORIZONTAL_PADDING = 12.dp
private val AUDIO_TOGGLE_CORNER_RADIUS = 16.dp
private val AUDIO_TOGGLE_TEXT_SIZE = 14.sp
private val AUDIO_TOGGLE_MIN_WIDTH = 80.dp

/**
 * Pill that shows the label of whichever AudioSource is passed in and calls onClick on a debounced
 * tap. It keeps no selection of its own, so the label changes only when the caller passes a
 * different source.
 */
@Composable
private fun AudioSourceToggle(
    source: AudioSource,
    onClick: () -> Unit,
) {
    val appV4Colors = LocalAppV4Colors.current
    val myVoiceLabel = stringResource(R.string.audio_switch_my_voice)
    val modelVoiceLabel = stringResource(R.string.audio_switch_model_voice)
    // This when is an expression over the enum, so it must cover every value; adding a new
    // AudioSource value fails compilation here until it gets a label.
    val activeSideLabel = when (source) {
        AudioSource.MY_VOICE -> myVoiceLabel
        AudioSource.MODEL_VOICE -> modelVoiceLabel
    }
    // The same shape is used for clip and background, so the ripple and the fill share the rounded
    // corners. The click is applied before the padding, so the padded edges are tappable too.
    val toggleShape = RoundedCornerShape(AUDIO_TOGGLE_CORNER_RADIUS)

    Box(
        modifier = Modifier
            .height(AUDIO_TOGGLE_HEIGHT)
            .widthIn(min = AUDIO_TOGGLE_MIN_WIDTH)
            .clip(toggleShape)
            .background(
                color = appV4Colors.monotone6,
                shape = toggleShape,
            )
            .debouncedClickable(onClick = onClick)
            .padding(horizontal = AUDIO_TOGGLE_HORIZONTAL_PADDING)
            .testTag(TEST_TAG_AUDIO_SOURCE_TOGGLE),
        contentAlignment = Alignment.Center,
    ) {
        // Invisible label without semantics that sizes the toggle
        Text(
            text = myVoiceLabel,
            modifier = Modifier.clearAndSetSemantics { },
            color = Color.Transparent,
            fontSize = AUDIO_TOGGLE_TEXT_SIZE,
            fontWeight = FontWeight.Medium,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        // Drawn on top of the hidden label in the same centered Box. A Box takes the size of its
        // widest child, so the pill is as wide as the wider of the two labels plus 12dp of padding
        // on each side, and never narrower than 80dp.
        Text(
            text = activeSideLabel,
            color = appV4Colors.monotone1,
            fontSize = AUDIO_TOGGLE_TEXT_SIZE,
            fontWeight = FontWeight.Medium,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}

/**
 * Modal sheet that holds a label and the source toggle. Skipping the partially expanded state
 * makes the sheet open fully expanded. The sheet shows for as long as the caller keeps composing
 * it, so onDismiss should stop calling this function.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioSwitchBottomSheet(
    selectedSource: AudioSource,
    onToggle: () -> Unit,
    onDismiss: () -> Unit,
) {
    val appV4Colors = LocalAppV4Colors.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag(TEST_TAG_AUDIO_SWITCH_SHEET),
        sheetState = sheetState,
        shape = BOTTOM_SHEET_CORNER_SHAPE,
        containerColor = appV4Colors.monotone8,
        dragHandle = { BottomSheetDragHandle() },
    ) {
        // SpaceBetween pushes the label to the start edge and the toggle to the end edge of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AUDIO_SWITCH_SHEET_HORIZONTAL_PADDING)
                .padding(bottom = AUDIO_SWITCH_SHEET_BOTTOM_PADDING),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.audio_switch_label),
                color = appV4Colors.monotone1,
                fontSize = AUDIO_SWITCH_LABEL_SIZE,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // The tap is forwarded unchanged, so the shown side only switches after the caller
            // updates selectedSource.
            AudioSourceToggle(
                source = selectedSource,
                onClick = onToggle,
            )
        }
    }
}

/**
 * One history row, highlighted with monotone7 when selected and transparent otherwise. The
 * background is applied before the click and the padding, so both the highlight and the tap target
 * cover the whole row. The date uses a four-digit year and two-digit month and day, separated by
 * slashes.
 */
@Composable
fun RecordingHistoryListItem(
    answer: AICorrectionAnswerResource,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val appV4Colors = LocalAppV4Colors.current
    val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) appV4Colors.monotone7 else Color.Transparent)
            .debouncedClickable(onClick = onClick)
            .padding(
                horizontal = RECORDING_HISTORY_HORIZONTAL_PADDING,
                vertical = RECORDING_HISTORY_VERTICAL_PADDING,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = answer.createdAt.format(formatter),
            color = appV4Colors.monotone1,
            fontSize = 14.sp,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        // The evaluation label and its value appear only when feedback is non-null; without
        // feedback the date is followed directly by the badge.
        answer.feedback?.let { feedback ->
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.ai_correction_writing_evaluation),
                color = appV4Colors.monotone1,
                fontSize = 14.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = feedback.evaluation.value,
                color = appV4Colors.monotone1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
        HistoryStatusBadge(answer)
    }
}

/**
 * Bottom controls of the result screen, driven by state and reporting through onIntent.
 * onAiExplanationPositioned receives the center of the AI explanation button in root coordinates.
 * With the 16dp start padding and the 40dp button, that center sits 36dp from the Box's start
 * edge, converted to pixels.
 */
@Composable
fun RecordingResultBottomArea(
    state: AiCorrectionFreeWritingResultContract.State,
    onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
    onAiExplanationPositioned: (Offset) -> Unit = {},
) {
    // The color comes from a design resource rather than LocalAppV4Colors, and the same color is
    // used for both gradient stops with different alphas.
    val gradientColor = colorResource(DesignResources.color.monotone_8)
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            gradientColor.copy(alpha = GRADIENT_ALPHA_TOP),
            gradientColor.copy(alpha = GRADIENT_ALPHA_BOTTOM),
        ),
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(gradientBrush)
            .testTag(TEST_TAG_RECORDING_RESULT_BOTTOM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box overlays its children, so the retry button stays centered whether or not the AI
        // button is shown at the start edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = RESULT_PLAYING_CONTROLLER_PADDING,
                    end = RESULT_PLAYING_CONTROLLER_PADDING,
                    bottom = RETRY_BUTTON_VERTICAL_PADDING,
                ),
        ) {
            // When the button is hidden it is not composed at all, so no position is reported.
            if (state.isAiExplanationVisible) {
                AiExplanationCircularButton(
                    onClick = {
                        onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickAiExplanation)
                    },
                    isEnabled = state.isAiExplanationEnabled,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .onGloballyPositioned { coordinates ->
                            onAiExplanationPositioned(coordinates.boundsInRoot().center)
                        },
                )
            }

            RetryAgainButton(
                onClick = {
                    onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickRetryAgain)
                },
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // Each player callback maps to exactly one intent; progress and speed values are forwarded
        // as given.
        PlayingController(
            state = state.playingControllerState,
            onClickRewind = {
                onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickRewind)
            },
            onClickPlay = {
                onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickPlayAudio)
            },
            onClickForward = {
                onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickForward)
            },
            onProgressChanged = {
                onIntent(
                    AiCorrectionFreeWritingResultContract.Intent.OnProgressChanged(
                        it
                    )
                )
            },
            onPlaybackSpeedChanged = {
                onIntent(
                    AiCorrectionFreeWritingResultContract.Intent.OnPlaybackSpeedChanged(
                        it
                    )
                )
            },
            onClickMenu = if (state.isReadingResult) {
                {
                    onIntent(AiCorrectionFreeWritingResultContract.Intent.OnClickAudioMenu)
                }
            } else {
                // For non-reading results no menu handler is supplied, so OnClickAudioMenu can
                // only be sent while isReadingResult is true.
                null
            },
            modifier = Modifier.padding(
                start = RESULT_PLAYING_CONTROLLER_PADDING,
                end = RESULT_PLAYING_CONTROLLER_PADDING,
                bottom = RESULT_PLAYING_CONTROLLER_PADDING,
            ),
        )
    }
}

/**
 * A filled button with inverted colors (monotone1 fill, monotone8 content). The ripple is
 * overridden through LocalRippleConfiguration, which is why the experimental opt-in is needed.
 * rememberDebouncedClick wraps the click.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RetryAgainButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val appV4Colors = LocalAppV4Colors.current
    CompositionLocalProvider(
        LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration(),
    ) {
        Button(
            onClick = rememberDebouncedClick { onClick() },
            modifier = modifier.heightIn(min = RETRY_BUTTON_MIN_HEIGHT).testTag(TEST_TAG_RETRY_AGAIN_BUTTON),
            shape = RoundedCornerShape(RETRY_BUTTON_CORNER_RADIUS),
            colors = ButtonDefaults.buttonColors(
                containerColor = appV4Colors.monotone1,
                contentColor = appV4Colors.monotone8,
            ),
            contentPadding = RETRY_BUTTON_CONTENT_PADDING,
        ) {
            Text(text = "", fontSize = RETRY_BUTTON_TEXT_SIZE)
        }
    }
}

/**
 * Circular floating button whose disabled look is visual only. FloatingActionButton has no enabled
 * parameter, so it still takes touches; the isEnabled check inside the debounced handler drops
 * clicks while disabled. Enabled colors are monotone1 and monotone8; disabled colors are monotone4
 * and monotone2.
 */
@Composable
private fun AiExplanationCircularButton(
    onClick: () -> Unit,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val appV4Colors = LocalAppV4Colors.current

    FloatingActionButton(
        onClick = rememberDebouncedClick {
            if (isEnabled) {
                onClick()
            }
        },
        modifier = modifier
            .size(AI_EXPLANATION_BUTTON_SIZE)
            .testTag(TEST_TAG_AI_EXPLANATION_BUTTON),
        shape = CircleShape,
        containerColor = if (isEnabled) appV4Colors.monotone1 else appV4Colors.monotone4,
        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 2.dp),
    ) {
        // The button has no text, so the content description is what gives it an accessibility
        // label.
        Icon(
            painter = painterResource(R.drawable.aiexplainbubble_v4),
            contentDescription = stringResource(R.string.ai_explanation_title),
            modifier = Modifier.size(AI_EXPLANATION_BUTTON_ICON_SIZE),
            tint = if (isEnabled) appV4Colors.monotone8 else appV4Colors.monotone2,
        )
    }
}

/**
 * Public constants so UI tests can locate these nodes; they all share the correctionResult prefix.
 */
const val TEST_TAG_AUDIO_SWITCH_SHEET = "correctionResult:audioSwitchSheet"
const val TEST_TAG_AUDIO_SOURCE_TOGGLE = "correctionResult:audioSourceToggle"
const val TEST_TAG_RECORDING_RESULT_BOTTOM = "correctionResult:recordingBottom"
const val TEST_TAG_RETRY_AGAIN_BUTTON = "correctionResult:retryAgainButton"
const val TEST_TAG_AI_EXPLANATION_BUTTON = "correctionResult:aiExplanationButton"
