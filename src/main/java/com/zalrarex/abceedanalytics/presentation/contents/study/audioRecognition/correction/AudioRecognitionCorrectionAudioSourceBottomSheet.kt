/*
 * Renders a modal bottom sheet where the user picks whether playback uses generated audio or their
 * own voice. The caller owns the choice. It passes isUserVoiceSelected in and gets taps through
 * onToggle and dismissal through onDismiss, so the sheet keeps no selection state and changes only
 * when a new value is passed. The public composable lays out a title above a private pill toggle,
 * and both carry the test tags declared here.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.generateQuestion.BOTTOM_SHEET_CORNER_SHAPE
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

/** Test tag assigned to the audio source switch bottom sheet. */
const val TEST_TAG_AUDIO_SWITCH_SHEET = "audioRecognitionCorrectionResult:audioSwitchSheet"

/** Test tag assigned to the audio source toggle inside the bottom sheet. */
const val TEST_TAG_AUDIO_SOURCE_TOGGLE = "audioRecognitionCorrectionResult:audioSourceToggle"

/** Shows the bottom sheet that lets users switch between generated and user voice playback. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioSourceBottomSheet(

    isUserVoiceSelected: Boolean,
    onToggle: () -> Unit,
    onDismiss: () -> Unit,
) {
    val scheme = LocalAppV4Colors.current
    // With skipPartiallyExpanded set, the sheet opens straight to its full height and has no
    // half-open resting state.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
    // The sheet shows for as long as it is composed; swiping it down or tapping outside only calls
    // onDismiss, so the caller must stop composing it for it to go away.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag(TEST_TAG_AUDIO_SWITCH_SHEET),
        sheetState = sheetState,
        shape = BOTTOM_SHEET_CORNER_SHAPE,
        containerColor = scheme.monotone8,
        dragHandle = { BottomSheetDragHandle() },
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AUDIO_SWITCH_SHEET_HORIZONTAL_PADDING)
                    .padding(bottom = AUDIO_SWITCH_SHEET_BOTTOM_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Turning off font padding drops the extra space the platform adds above and below the
            // glyphs, so the gaps around the title come only from the padding values set here.
            Text(
                text = stringResource(R.string.student_ai_audio_choice),
                color = scheme.monotone1,
                fontSize = AUDIO_SWITCH_LABEL_SIZE,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            AudioSourceToggle(
                isUserVoiceSelected = isUserVoiceSelected,
                onToggle = onToggle,
            )
        }
    }
}

/** Pill-shaped toggle that switches the audio source. */
@Composable
private fun AudioSourceToggle(
    isUserVoiceSelected: Boolean,
    onToggle: () -> Unit,
) {
    val scheme = LocalAppV4Colors.current
    // An invisible copy of the generated-audio label reserves its width
    // so switching between the options doesn't shift the toggle.
    val generatedAudioLabel = stringResource(R.string.show_menu_play_generated_audio)
    val userVoiceLabel = stringResource(R.string.student_user_voice)
    // The visible text names the option that is not currently selected: with isUserVoiceSelected
    // true it reads the generated-audio label, and with false the user-voice label.
    val activeOptionLabel = if (isUserVoiceSelected) generatedAudioLabel else userVoiceLabel

    val toggleShape = RoundedCornerShape(AUDIO_TOGGLE_CORNER_RADIUS)

    // The Box takes the width of its widest child, but never less than AUDIO_TOGGLE_MIN_WIDTH.
    // Clipping comes before the background and the click handler, so the fill and touch feedback
    // stay inside the pill. Padding comes after the click handler, so the padded area is part of
    // the tap target.
    Box(
        modifier =
            Modifier
                .height(AUDIO_TOGGLE_HEIGHT)
                .widthIn(min = AUDIO_TOGGLE_MIN_WIDTH)
                .clip(toggleShape)
                .background(color = scheme.monotone6, shape = toggleShape)
                .debouncedClickable { onToggle() }
                .padding(horizontal = AUDIO_TOGGLE_HORIZONTAL_PADDING)
                .testTag(TEST_TAG_AUDIO_SOURCE_TOGGLE),
        contentAlignment = Alignment.Center,
    ) {
        // Transparent and stripped of semantics, this copy only takes up space; screen readers and
        // UI tests see just the visible label below.
        Text(
            modifier = Modifier.clearAndSetSemantics { },
            text = generatedAudioLabel,
            color = Color.Transparent,
            fontSize = AUDIO_TOGGLE_TEXT_SIZE,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        // Both Text children are centered on top of each other, so if the user-voice label is
        // wider than the generated one, the pill still grows to fit it while that label shows.
        Text(
            text = activeOptionLabel,
            color = scheme.monotone1,
            fontSize = AUDIO_TOGGLE_TEXT_SIZE,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

/**
 * The first three values lay out the sheet and its title; the rest size the toggle.
 */
private val AUDIO_SWITCH_SHEET_HORIZONTAL_PADDING = 16.dp
private val AUDIO_SWITCH_SHEET_BOTTOM_PADDING = 16.dp
private val AUDIO_SWITCH_LABEL_SIZE = 16.sp
private val AUDIO_TOGGLE_HEIGHT = 32.dp
private val AUDIO_TOGGLE_HORIZONTAL_PADDING = 12.dp
/**
 * A 16dp radius is half of the 32dp toggle height, which rounds each end into a full semicircle.
 */
private val AUDIO_TOGGLE_CORNER_RADIUS = 16.dp
private val AUDIO_TOGGLE_TEXT_SIZE = 14.sp
private val AUDIO_TOGGLE_MIN_WIDTH = 80.dp
