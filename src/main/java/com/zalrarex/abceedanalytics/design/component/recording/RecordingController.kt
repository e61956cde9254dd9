/*
 * Draws a fixed-height recording control bar whose contents are picked from one RecordingUiState.
 * While either loading flag is set it shows a progress circle; otherwise it shows one layout per
 * RecordingMode. RecordingController only picks the layout, and the private content composables
 * arrange the buttons. Every button composable follows one pattern: a shadowed, clipped circle
 * with a debounced click and a dark ripple configuration. State comes in as a single value and
 * every user action goes back out through the caller's lambdas, so the component keeps no
 * recording state of its own.
 */
package com.zalrarex.abceedanalytics.design.component.recording

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.rememberDarkButtonRippleConfiguration

/**
 * The 16dp padding is applied inside the 140dp height, which leaves 108dp of vertical space for
 * the content columns.
 */
private val OVERLAY_HEIGHT = 140.dp
private val OVERLAY_PADDING = 16.dp
/**
 * Record, stop and progress circles all use 64dp, so switching mode or entering loading keeps the
 * main circle the same size.
 */
private val RECORD_BUTTON_SIZE = 64.dp
private val RECORD_ICON_SIZE = 40.dp
private val STOP_BUTTON_SIZE = 64.dp
private val STOP_ICON_SIZE = 40.dp
/**
 * Shared by play, redo and scoring. SmallCircleButton also sizes its icon box to this value, so it
 * limits the drawn icon too.
 */
private val SMALL_BUTTON_SIZE = 40.dp
private val RECORDED_BUTTON_SPACING = 16.dp
private val METER_BOTTOM_MARGIN = 16.dp
private val PRIMARY_BUTTON_ELEVATION = 4.dp
private val SECONDARY_BUTTON_ELEVATION = 2.dp
private val LOADING_INDICATOR_SIZE = 36.dp
private val LOADING_STROKE_WIDTH = 2.dp
private val SCORING_TEXT_SIZE = 12.sp
/**
 * Redo's inner padding leaves a 24dp drawn icon inside the 40dp icon box (40 - 2×8). Play passes
 * 0dp and draws at the full 40dp.
 */
private val ICON_PADDING = 8.dp

/**
 * Public so test code can use the same strings as the testTag modifiers below. The root tag sits
 * on the outer Box and covers the whole padded area.
 */
const val TEST_TAG_RECORDING_CONTROLLER = "recordingController:root"

/**
 * One tag per button. The play and redo tags are passed into SmallCircleButton rather than fixed
 * inside it.
 */
const val TEST_TAG_RECORD_BUTTON = "recordingController:recordButton"
const val TEST_TAG_STOP_BUTTON = "recordingController:stopButton"
const val TEST_TAG_PLAY_BUTTON = "recordingController:playButton"
const val TEST_TAG_REDO_BUTTON = "recordingController:redoButton"
const val TEST_TAG_SCORING_BUTTON = "recordingController:scoringButton"
const val TEST_TAG_PROGRESS_BUTTON = "recordingController:progressButton"

/**
 * Loading takes priority over mode. For example, a Recorded state with showStopButtonAsLoading set
 * to true shows only the progress circle, with none of the play, redo or scoring buttons.
 * onClickRecord is wired to the record button in both NotRecorded and Recorded modes, while
 * onClickStop is reachable only in Recording mode.
 */
@Composable
fun RecordingController(
    state: RecordingUiState,
    onClickRecord: () -> Unit,
    onClickStop: () -> Unit,
    onClickPlay: () -> Unit,
    onClickRedo: () -> Unit,
    onClickScoring: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then the full width, the 140dp height and the 16dp
    // padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(OVERLAY_HEIGHT)
            .padding(OVERLAY_PADDING)
            .testTag(TEST_TAG_RECORDING_CONTROLLER),
    ) {
        // Either flag is enough, and the mode is ignored while loading.
        val isLoading = state.showRecordButtonAsLoading || state.showStopButtonAsLoading

        if (isLoading) {
            LoadingContent()
        } else {
            when (state.mode) {
                RecordingMode.NotRecorded -> NotRecordedContent(
                    isRecordButtonEnabled = state.isRecordButtonEnabled,
                    onClickRecord = onClickRecord,
                )

                RecordingMode.Recording -> RecordingContent(
                    meterValue = state.meterValue,
                    elapsedSeconds = state.elapsedSeconds,
                    isStopButtonEnabled = state.isStopButtonEnabled,
                    onClickStop = onClickStop,
                )

                RecordingMode.Recorded -> RecordedContent(
                    isPlaying = state.isPlaying,
                    isRecordButtonEnabled = state.isRecordButtonEnabled,
                    onClickPlay = onClickPlay,
                    onClickRecord = onClickRecord,
                    onClickRedo = onClickRedo,
                    onClickScoring = onClickScoring,
                )
            }
        }
    }
}

/**
 * The weighted spacer takes the column's free height and pushes the record button to the bottom of
 * the overlay. This is the same spot the record button and progress circle take in the Recorded
 * and loading layouts.
 */
@Composable
private fun NotRecordedContent(
    isRecordButtonEnabled: Boolean,
    onClickRecord: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))
        RecordButton(
            isEnabled = isRecordButtonEnabled,
            onClick = onClickRecord,
        )
    }
}

/**
 * There is no spacer here, so the meter sits at the top and the stop button sits directly under it
 * after the 16dp meter margin. meterValue and elapsedSeconds are passed to ComposeRecordingMeter
 * unchanged.
 */
@Composable
private fun RecordingContent(
    meterValue: Int,
    elapsedSeconds: Int,
    isStopButtonEnabled: Boolean,
    onClickStop: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ComposeRecordingMeter(
            meterValue = meterValue,
            elapsedSeconds = elapsedSeconds,
            modifier = Modifier.padding(bottom = METER_BOTTOM_MARGIN),
        )

        StopButton(
            isEnabled = isStopButtonEnabled,
            onClick = onClickStop,
        )
    }
}

@Composable
private fun RecordedContent(
    isPlaying: Boolean,
    isRecordButtonEnabled: Boolean,
    onClickPlay: () -> Unit,
    onClickRecord: () -> Unit,
    onClickRedo: () -> Unit,
    onClickScoring: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))

        // Example: on a 360dp-wide screen the row is 328dp wide after padding. The record button
        // takes 64dp, leaving 132dp for each side. The right side needs 16+40+16+40 = 112dp and
        // the left side needs 40+16 = 56dp, so the left spacer fills 76dp and play ends 16dp from
        // record.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The side rows share the remaining width so the record button stays centered.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Pushes play to the right end of the left half so that it sits next to the record
                // button.
                Spacer(Modifier.weight(1f))

                // Play, redo and scoring have no enabled flag, so they stay clickable whatever
                // isRecordButtonEnabled is. Only the record button follows that flag.
                SmallCircleButton(
                    onClick = onClickPlay,
                    iconResId = R.drawable.studyspeaker_yourvoice_v4,
                    contentDescription = stringResource(R.string.recording_controller_play),
                    paddingDp = 0.dp,
                    testTag = TEST_TAG_PLAY_BUTTON,
                )

                Spacer(Modifier.width(RECORDED_BUTTON_SPACING))
            }

            RecordButton(
                isEnabled = isRecordButtonEnabled,
                onClick = onClickRecord,
            )

            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(Modifier.width(RECORDED_BUTTON_SPACING))

                SmallCircleButton(
                    onClick = onClickRedo,
                    iconResId = R.drawable.redo_active_v4,
                    contentDescription = stringResource(R.string.recording_controller_redo),
                    paddingDp = ICON_PADDING,
                    testTag = TEST_TAG_REDO_BUTTON,
                )

                Spacer(Modifier.width(RECORDED_BUTTON_SPACING))

                // Scoring ends the right half, and any width beyond the 112dp it needs is left
                // empty after it.
                ScoringButton(onClick = onClickScoring)
            }
        }
    }
}

/**
 * Mirrors NotRecordedContent so the progress circle lands where the record button would be.
 */
@Composable
private fun LoadingContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))
        ProgressButton()
    }
}


/**
 * The main 64dp button, shared by the NotRecorded and Recorded layouts. isEnabled only toggles
 * clickable, so a disabled button looks the same but ignores taps and shows no ripple.
 */
@Composable
private fun RecordButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    val buttonColor = colorResource(R.color.monotone_1)
    val iconColor = colorResource(R.color.monotone_8)
    // Clicks go through rememberDebouncedClick instead of calling onClick directly, and clickable
    // below receives the wrapped lambda.
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    // ripple() below reads LocalRippleConfiguration, so providing it here gives this button's
    // ripple the dark configuration instead of the surrounding one.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()
    ) {

        // Remembered so the same interaction source survives recompositions and an ongoing press
        // keeps its ripple state.
        val interactionSource = remember { MutableInteractionSource() }

        // Shadow comes before clip so the shadow is drawn outside the clipped area. Clip comes
        // before background and clickable so both the fill and the ripple stay inside the circle.
        Box(
            modifier = Modifier
                .size(RECORD_BUTTON_SIZE)
                .shadow(PRIMARY_BUTTON_ELEVATION, CircleShape)
                .clip(CircleShape)
                .background(buttonColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = isEnabled,
                    onClick = debouncedClick
                )
                .testTag(TEST_TAG_RECORD_BUTTON),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.sw_v4),
                contentDescription = stringResource(R.string.recording_controller_record),
                modifier = Modifier.size(RECORD_ICON_SIZE),
                tint = iconColor,
            )
        }
    }
}

/**
 * Same structure as RecordButton but with the stop icon. It appears only in Recording mode and is
 * disabled through isStopButtonEnabled.
 */
@Composable
private fun StopButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    val buttonColor = colorResource(R.color.monotone_8)
    val iconColor = colorResource(R.color.monotone_1)
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    CompositionLocalProvider(
        LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()
    ) {

        val interactionSource = remember { MutableInteractionSource() }

        Box(
            modifier = Modifier
                .size(STOP_BUTTON_SIZE)
                .shadow(PRIMARY_BUTTON_ELEVATION, CircleShape)
                .clip(CircleShape)
                .background(iconColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = isEnabled,
                    onClick = debouncedClick
                )
                .testTag(TEST_TAG_STOP_BUTTON),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.playerstopnoborder_v4),
                contentDescription = stringResource(R.string.recording_controller_stop),
                modifier = Modifier.size(STOP_ICON_SIZE),
                tint = buttonColor,
            )
        }
    }
}

@Composable
private fun ProgressButton() {
    val bgColor = colorResource(R.color.monotone_1)
    val iconColor = colorResource(R.color.monotone_8)

    Box(
        modifier = Modifier
            .size(RECORD_BUTTON_SIZE)
            .shadow(PRIMARY_BUTTON_ELEVATION, CircleShape)
            .clip(CircleShape)
            .background(bgColor)
            .testTag(TEST_TAG_PROGRESS_BUTTON),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(LOADING_INDICATOR_SIZE),
            color = iconColor,
            strokeWidth = LOADING_STROKE_WIDTH,
        )
    }
}

/**
 * Text-only small button. Unlike record and stop it takes no enabled parameter, so it is always
 * clickable.
 */
@Composable
private fun ScoringButton(onClick: () -> Unit) {
    val buttonColor = colorResource(R.color.monotone_1)
    val textColor = colorResource(R.color.monotone_8)
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    CompositionLocalProvider(
        LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()
    ) {

        val interactionSource = remember { MutableInteractionSource() }

        Box(
            modifier = Modifier
                .size(SMALL_BUTTON_SIZE)
                .shadow(SECONDARY_BUTTON_ELEVATION, CircleShape)
                .clip(CircleShape)
                .background(buttonColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = debouncedClick
                )
                .testTag(TEST_TAG_SCORING_BUTTON),
            contentAlignment = Alignment.Center,
        ) {
            // includeFontPadding = false drops the extra font padding above and below the text, so
            // the 12sp bold label centers vertically in the 40dp circle.
            Text(
                text = stringResource(R.string.recording_controller_scoring),
                color = textColor,
                style = TextStyle(
                    fontSize = SCORING_TEXT_SIZE,
                    fontWeight = FontWeight.Bold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
            )
        }
    }
}

/**
 * Shared by play and redo. The caller supplies the icon, description, inner padding and test tag,
 * while colors, size and elevation are fixed here.
 */
@Composable
private fun SmallCircleButton(
    onClick: () -> Unit,
    iconResId: Int,
    contentDescription: String,
    paddingDp: Dp,
    testTag: String,
) {
    val bgColor = colorResource(R.color.monotone_1)
    val iconColor = colorResource(R.color.monotone_8)
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    CompositionLocalProvider(
        LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()
    ) {

        val interactionSource = remember { MutableInteractionSource() }

        Box(
            modifier = Modifier
                .size(SMALL_BUTTON_SIZE)
                .shadow(SECONDARY_BUTTON_ELEVATION, CircleShape)
                .clip(CircleShape)
                .background(bgColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = debouncedClick
                )
                .testTag(testTag),
            contentAlignment = Alignment.Center,
        ) {
            // Size is applied before padding, so the padding shrinks the drawn icon inside the
            // 40dp box instead of enlarging the box.
            Icon(
                painter = painterResource(iconResId),
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(SMALL_BUTTON_SIZE)
                    .padding(paddingDp),
                tint = iconColor,
            )
        }
    }
}


/**
 * The previews cover each RecordingMode plus the loading case. Fields not set here take
 * RecordingUiState's defaults.
 */
@UiModePreviews
@Composable
private fun RecordingControllerNotRecordedPreview() {
    val state = RecordingUiState(
        mode = RecordingMode.NotRecorded,
    )
    RecordingController(
        state = state,
        onClickRecord = {},
        onClickStop = {},
        onClickPlay = {},
        onClickRedo = {},
        onClickScoring = {},
    )
}

@UiModePreviews
@Composable
private fun RecordingControllerRecordingPreview() {
    // Nonzero meter and elapsed values are passed straight through to ComposeRecordingMeter.
    val state = RecordingUiState(
        mode = RecordingMode.Recording,
        meterValue = 4,
        elapsedSeconds = 2,
    )
    RecordingController(
        state = state,
        onClickRecord = {},
        onClickStop = {},
        onClickPlay = {},
        onClickRedo = {},
        onClickScoring = {},
    )
}

@UiModePreviews
@Composable
private fun RecordingControllerRecordedPreview() {
    val state = RecordingUiState(
        mode = RecordingMode.Recorded,
    )
    RecordingController(
        state = state,
        onClickRecord = {},
        onClickStop = {},
        onClickPlay = {},
        onClickRedo = {},
        onClickScoring = {},
    )
}

@UiModePreviews
@Composable
private fun RecordingControllerLoadingPreview() {
    // The mode is NotRecorded, but showRecordButtonAsLoading sends rendering to LoadingContent, so
    // this preview shows the progress circle instead of the record button.
    val state = RecordingUiState(
        mode = RecordingMode.NotRecorded,
        isRecordButtonEnabled = false,
        showRecordButtonAsLoading = true,
    )
    RecordingController(
        state = state,
        onClickRecord = {},
        onClickStop = {},
        onClickPlay = {},
        onClickRedo = {},
        onClickScoring = {},
    )
}
