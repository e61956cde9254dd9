/*
 * Renders a 48dp rounded playback bar with a seekable progress track, rewind, play/pause and
 * forward buttons, a speed picker and an optional menu button. One PlayingControllerUiState drives
 * it, and user actions go out through callbacks rather than changing playback here.
 * PlayingController lays out the row and hands each part its slice of state. ControlButton,
 * PlaybackProgressBar and PlaybackSpeedButton hold only short-lived UI state, such as a drag
 * position or whether the speed menu is open. The progress bar keeps a local drag value so the
 * thumb follows the finger, and it reports a position only on a tap or when a drag ends.
 */
package com.zalrarex.abceedanalytics.design.component.playing

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.utils.centeredShadow
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.math.roundToInt

/**
 * Playing operation bar component (V4 design).
 *
 * Layout (total height 48dp, a single row):
 * ```
 * ┌──────────────────────────────────────────────────────────┐
 * │ [progress bar] [3s←] [▶/❚❚] [3s→] [×1.0] [⋮]             │
 * └──────────────────────────────────────────────────────────┘
 * ```
 *
 * | Button | Action |
 * |:---|:---|
 * | Rewind 3s | Seek backward 3 seconds |
 * | Play / Pause | Start/pause playback |
 * | Forward 3s | Seek forward 3 seconds |
 * | Playback speed | Change speed (0.5x - 2.0x, 0.1x increments) |
 * | Menu (optional) | Opens the menu |
 *
 * Use [onClickMenu] = `null` to hide the menu button.
 *
 * @param state UI state model.
 * @param onClickRewind Callback when rewind 3s button is tapped.
 * @param onClickPlay Callback when play/pause button is tapped.
 * @param onClickForward Callback when forward 3s button is tapped.
 * @param onProgressChanged Callback when progress bar directly operated. Range 0.0f - 1.0f.
 * @param onPlaybackSpeedChanged Callback when playback speed changes.
 * @param onClickMenu Callback when menu button is tapped. `null` hides the button.
 * @param modifier Modifier instance to decorate or position the component.
 */
@Composable
fun PlayingController(
    state: PlayingControllerUiState,
    onClickRewind: () -> Unit,
    onClickPlay: () -> Unit,
    onClickForward: () -> Unit,
    onProgressChanged: (Float) -> Unit,
    onPlaybackSpeedChanged: (Float) -> Unit,
    onClickMenu: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    // Dimming is applied once to the whole Row below, so buttons, track and text fade together
    // while the background keeps full opacity; for example, disabled content draws at 0.3 alpha.
    val contentAlpha = if (state.isEnabled) ENABLED_ALPHA else DISABLED_ALPHA
    // The shadow also lightens when disabled, 0.1 against 0.3, so the bar looks flatter as well as
    // faded.
    val shadowAlpha = if (state.isEnabled) SHADOW_ALPHA else DISABLE_SHADOW_ALPHA

    // A clip affects only the modifiers after it, so the shadow is not cut to the rounded shape,
    // while the background that follows the clip is.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(CONTROLLER_HEIGHT)
            .centeredShadow(
                RoundedCornerShape(CONTROLLER_CORNER_RADIUS),
                colors.monotone1.copy(alpha = shadowAlpha),
                SHADOW_BLUR_DISTANCE
            )
            .clip(RoundedCornerShape(CONTROLLER_CORNER_RADIUS))
            .background(colors.monotone8)
    ) {
        // matchParentSize sizes the row to the Box's 48dp height without taking part in the Box's
        // own measurement.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .matchParentSize()
                .alpha(contentAlpha)
                .testTag(TEST_TAG_PLAYING_CONTROLLER)
        ) {
            // A 4dp spacer sits at each end, and the progress bar takes weight(1f), so it gets
            // whatever width the fixed-size buttons leave. Only the play button also checks
            // isPreparing. Since alpha depends only on isEnabled, a preparing play button ignores
            // taps but is not dimmed.
            Spacer(modifier = Modifier.width(CONTROLLER_HORIZONTAL_PADDING))

            // Progress bar
            PlaybackProgressBar(
                progress = state.progress,
                enabled = state.isEnabled,
                onProgressChanged = onProgressChanged,
                modifier = Modifier.weight(1f)
            )

            // Rewind 3 seconds button
            ControlButton(
                iconRes = R.drawable.player3secback_v4,
                contentDescription = stringResource(R.string.playing_controller_rewind),
                enabled = state.isEnabled,
                size = REWIND_BUTTON_SIZE,
                testTag = TEST_TAG_REWIND_BUTTON,
                onClick = onClickRewind
            )

            // Play/Pause button
            ControlButton(
                iconRes = if (state.isPlaying)
                    R.drawable.playerpause_v4
                else
                    R.drawable.playerplay_v4,
                contentDescription = stringResource(
                    if (state.isPlaying)
                        R.string.playing_controller_pause
                    else
                        R.string.playing_controller_play
                ),
                enabled = state.isEnabled && !state.isPreparing,
                size = PLAY_BUTTON_SIZE,
                testTag = TEST_TAG_PLAY_BUTTON,
                onClick = onClickPlay
            )

            // Forward 3 seconds button
            ControlButton(
                iconRes = R.drawable.player3secnext_v4,
                contentDescription = stringResource(R.string.playing_controller_forward),
                enabled = state.isEnabled,
                size = FORWARD_BUTTON_SIZE,
                testTag = TEST_TAG_FORWARD_BUTTON,
                onClick = onClickForward
            )

            // Playback speed button (displays text)
            PlaybackSpeedButton(
                speed = state.playbackSpeed,
                enabled = state.isEnabled,
                onSpeedChanged = onPlaybackSpeedChanged
            )

            // Menu button (optional)
            if (onClickMenu != null) {
                // When onClickMenu is null this 40dp button is omitted, and the progress bar's
                // weight absorbs the freed width.
                ControlButton(
                    iconRes = R.drawable.ellipsis_vertical_v4,
                    contentDescription = stringResource(R.string.playing_controller_menu),
                    enabled = state.isEnabled,
                    size = MENU_BUTTON_SIZE,
                    testTag = TEST_TAG_MENU_BUTTON,
                    onClick = onClickMenu
                )
            }

            Spacer(modifier = Modifier.width(CONTROLLER_HORIZONTAL_PADDING))
        }
    }
}

/** Single circular control button. */
@Composable
private fun ControlButton(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    enabled: Boolean,
    size: Dp,
    testTag: String,
    onClick: () -> Unit
) {
    val colors = LocalAppV4Colors.current
    // Taps go through the wrapper from rememberDebouncedClick, not onClick directly; the clickable
    // below invokes it only while enabled is true.
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    // Clip comes before clickable so the ripple is circular. Padding comes after clickable, so the
    // full size stays tappable while the icon is inset.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = enabled,
                onClick = debouncedClick
            )
            .padding(CONTROL_BUTTON_PADDING)
            .testTag(testTag)
    ) {
        // Icon size subtracts the padding on both sides: the 40dp buttons show a 24dp icon and the
        // 48dp play button a 32dp icon.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = colors.monotone1,
            modifier = Modifier.size(size - CONTROL_BUTTON_PADDING * 2)
        )
    }
}

/** Horizontal progress bar to display and operate playback position. */
@Composable
private fun PlaybackProgressBar(
    progress: Float,
    enabled: Boolean,
    onProgressChanged: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    val density = LocalDensity.current
    // Holds 0 until the first layout pass. The tap and drag math divides by a width coerced to at
    // least 1, so this zero never reaches a division.
    var trackWidthPx by remember { mutableFloatStateOf(0f) }
    var isDragging by remember { mutableStateOf(false) }
    // Seeded from progress only at first composition; onDragStart overwrites it before it is ever
    // displayed.
    var dragProgress by remember { mutableFloatStateOf(progress) }

    // Use drag progress if currently dragging, otherwise use actual progress value
    val displayProgress = if (isDragging) dragProgress else progress

    // Colors are converted to ARGB Ints because the View-based indicator takes Int colors.
    val trackColor = colors.monotone1.toArgb()
    val trackBackgroundColor = colors.monotone5.toArgb()

    // onSizeChanged and the pointer inputs come after the horizontal padding, so trackWidthPx and
    // the tap and drag offsets are all measured in the padded inner box.
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = modifier
            .height(PROGRESS_AREA_HEIGHT)
            .padding(horizontal = PROGRESS_HORIZONTAL_MARGIN)
            .onSizeChanged { size ->
                trackWidthPx = size.width.toFloat()
            }
            .then(
                if (enabled) {
                    // Tap and drag are separate pointerInput blocks. A tap reports once at once,
                    // while a drag reports only when it ends.
                    Modifier
                        .pointerInput(Unit) {
                            // Maps the tap's x to progress. With trackWidthPx 200, a 16px margin
                            // (8dp at density 2) and a 184px area, a tap at x 108 gives (108 − 16)
                            // / 184 = 0.5. Taps left of 16 clamp to 0, and taps past 200 clamp to
                            // 1.
                            detectTapGestures { tapOffset ->
                                val marginPx = PROGRESS_HORIZONTAL_MARGIN.toPx()
                                val progressArea = trackWidthPx - marginPx
                                val newProgress = ((tapOffset.x - marginPx) / progressArea.coerceAtLeast(1f))
                                    .coerceIn(PROGRESS_MIN, PROGRESS_MAX_VALUE)
                                onProgressChanged(newProgress)
                            }
                        }
                        .pointerInput(Unit) {
                            // While dragging, the thumb reads dragProgress, so progress arriving
                            // from the caller cannot pull it back mid-gesture. The start sets the
                            // value from the touch point, and each move adds dragAmount over the
                            // same area (46px right on 184px adds 0.25). The end reports once, and
                            // a cancel drops the value without reporting.
                            detectHorizontalDragGestures(
                                onDragStart = { offset ->
                                    isDragging = true
                                    val marginPx = PROGRESS_HORIZONTAL_MARGIN.toPx()
                                    val progressArea = trackWidthPx - marginPx
                                    dragProgress = ((offset.x - marginPx) / progressArea.coerceAtLeast(1f))
                                        .coerceIn(PROGRESS_MIN, PROGRESS_MAX_VALUE)
                                },
                                onDragEnd = {
                                    isDragging = false
                                    onProgressChanged(dragProgress)
                                },
                                onDragCancel = {
                                    isDragging = false
                                },
                                onHorizontalDrag = { _, dragAmount ->
                                    val marginPx = PROGRESS_HORIZONTAL_MARGIN.toPx()
                                    val progressArea = trackWidthPx - marginPx
                                    val deltaProgress = dragAmount / progressArea.coerceAtLeast(1f)
                                    dragProgress = (dragProgress + deltaProgress)
                                        .coerceIn(PROGRESS_MIN, PROGRESS_MAX_VALUE)
                                }
                            )
                        }
                } else {
                    // When disabled no pointer modifiers attach, so the bar only displays progress
                    // and ignores touches.
                    Modifier
                }
            )
            .testTag(TEST_TAG_PROGRESS_BAR)
    ) {
        // Progress bar (using the View-based LinearProgressIndicator)
        AndroidView(
            factory = { context ->
                LinearProgressIndicator(context).apply {
                    // Make track height match the design specification
                    val trackThicknessPx = (TRACK_THICKNESS_VALUE * context.resources.displayMetrics.density).toInt()
                    // trackThickness is in pixels, so the 4dp value is converted by display
                    // density by hand. It must agree with TRACK_THICKNESS, which sizes the Compose
                    // slot holding the view.
                    trackThickness = trackThicknessPx
                    // Make both ends rounded
                    trackCornerRadius = (context.resources.displayMetrics.density * TRACK_CORNER_RADIUS_VALUE).toInt()
                    // Progress fill color (trackColor)
                    setIndicatorColor(trackColor)
                    // Unfilled portion color (trackBackgroundColor)
                    setTrackColor(trackBackgroundColor)
                    // The indicator takes an Int on a 0–1000 scale, so 0.3f becomes 300 and toInt
                    // truncates anything finer than 0.001. The false argument sets the value
                    // without animation.
                    max = PROGRESS_MAX
                    setProgressCompat((displayProgress * PROGRESS_MAX).toInt(), false)
                }
            },
            update = { progressBar ->
                // Update progress value from Compose
                progressBar.setProgressCompat((displayProgress * PROGRESS_MAX).toInt(), false)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(TRACK_THICKNESS) // Set Compose layout height to match the View's track height
                .padding(start = PROGRESS_HORIZONTAL_MARGIN)
        )

        // Thumb (circle representing the current position) - always visible
        val thumbRadiusPx = with(density) { THUMB_SIZE.toPx() } / 2f
        // Uses the same margin and area as the gesture math, so the thumb lands where a tap
        // points. In the example above, 184 × 0.5 + 16 − 12 (half a 24px thumb) = 96, which
        // centers the thumb at x 108.
        val marginPx = with(density) { PROGRESS_HORIZONTAL_MARGIN.toPx() }
        val progressPosition =
            (trackWidthPx - marginPx).coerceAtLeast(0f) * displayProgress + marginPx - thumbRadiusPx

        // Declared after the AndroidView, so the thumb draws over the track. CenterStart alignment
        // centers it vertically, and the offset only moves it along x.
        Box(
            modifier = Modifier
                .offset { IntOffset(progressPosition.roundToInt(), 0) }
                .size(THUMB_SIZE)
                .clip(CircleShape)
                .background(colors.monotone1)
                .testTag(TEST_TAG_PROGRESS_THUMB)
        )
    }
}

/** Playback speed change button. Displays the current playback speed as text. Shows selection popup on tap. */
@Composable
private fun PlaybackSpeedButton(
    speed: Float,
    enabled: Boolean,
    onSpeedChanged: (Float) -> Unit
) {
    val colors = LocalAppV4Colors.current
    // Local open flag for the dropdown: set on tap, cleared on dismiss or after a choice.
    var showSpeedSelector by remember { mutableStateOf(false) }

    // The outer box is 70×40dp, and its 8dp padding leaves a 54×24dp pill for the inner box. The
    // DropdownMenu is also a child here, so the menu anchors to this box.
    Box(
        modifier = Modifier
            .height(SPEED_BUTTON_HEIGHT)
            .width(SPEED_BUTTON_WIDTH)
            .padding(SPEED_BUTTON_PADDING)
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(SPEED_BUTTON_CORNER_RADIUS))
                .background(colors.monotone6)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled
                ) {
                    // Tapping only opens the menu; a speed is reported when an option is chosen.
                    showSpeedSelector = true
                }
                .testTag(TEST_TAG_SPEED_BUTTON)
        ) {
            // includeFontPadding = false removes the extra platform font padding so the 12sp label
            // sits centered in the 24dp pill.
            Text(
                text = formatSpeed(speed),
                color = colors.monotone1,
                fontSize = SPEED_TEXT_SIZE,
                fontWeight = FontWeight.Bold,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }

        DropdownMenu(
            expanded = showSpeedSelector,
            onDismissRequest = { showSpeedSelector = false },
            modifier = Modifier
                .background(colors.monotone7)
                .testTag(TEST_TAG_SPEED_POPUP)
        ) {
            // Matching uses a 0.05 tolerance because list entries come from float addition and can
            // carry small errors, so exact equality could fail. A caller speed of 1.03 would bold
            // ×1.0.
            speedOptions.forEach { speedOption ->
                val isSelected = kotlin.math.abs(speedOption - speed) < SPEED_COMPARISON_TOLERANCE
                // Each option's test tag appends its formatted label, for example
                // "playingController:speedOption:×1.5".
                DropdownMenuItem(
                    text = {
                        Text(
                            text = formatSpeed(speedOption),
                            color = colors.monotone1,
                            fontSize = SPEED_TEXT_IN_LIST_SIZE,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    },
                    onClick = {
                        showSpeedSelector = false
                        onSpeedChanged(speedOption)
                    },
                    modifier = Modifier.testTag(TEST_TAG_SPEED_OPTION_PREFIX + formatSpeed(speedOption))
                )
            }
        }
    }
}

/** Preview: Normal display */
@Preview
@Composable
private fun PlayingControllerPreview() {
    // Uses default state apart from progress. No onClickMenu is passed, so the menu button is
    // absent.
    PlayingController(
        state = PlayingControllerUiState(
            progress = 0.3f
        ),
        onClickRewind = {},
        onClickPlay = {},
        onClickForward = {},
        onProgressChanged = {},
        onPlaybackSpeedChanged = {},
    )
}

/** Preview: Disabled state */
@Preview
@Composable
private fun PlayingControllerDisabledPreview() {
    // Shows the 0.3 content alpha and the lighter shadow, with no touch handlers on the progress
    // bar.
    PlayingController(
        state = PlayingControllerUiState(
            progress = 0.3f,
            isEnabled = false
        ),
        onClickRewind = {},
        onClickPlay = {},
        onClickForward = {},
        onProgressChanged = {},
        onPlaybackSpeedChanged = {},
    )
}

/** Format a playback speed [Float] into a display string like "×1.0". */
private fun formatSpeed(speed: Float) = "×${"%.1f".format(speed)}"

/** Available playback speed values: 0.5x to 2.0x in 0.1x increments. */
private val speedOptions: List<Float> = buildList {
    // Built by repeated float addition, which drifts slightly. The 0.01 slack on the bound keeps
    // the last value near 2.0 even if it lands just above, giving 16 options from 0.5 to 2.0.
    var speed = SPEED_MIN
    while (speed <= SPEED_MAX + 0.01f) {
        add(speed)
        speed += SPEED_STEP
    }
}

// Layout
private val CONTROLLER_HEIGHT = 48.dp
/**
 * Half the 48dp height, so both ends of the bar are full semicircles.
 */
private val CONTROLLER_CORNER_RADIUS = 24.dp
private val CONTROLLER_HORIZONTAL_PADDING = 4.dp

// Progress bar
private val PROGRESS_AREA_HEIGHT = 20.dp
private val PROGRESS_HORIZONTAL_MARGIN = 8.dp
/**
 * Compose height of the track slot; it must match TRACK_THICKNESS_VALUE, which the View uses in
 * pixels.
 */
private val TRACK_THICKNESS = 4.dp
/**
 * The 12dp thumb fits inside the 20dp progress area and stands out from the 4dp track.
 */
private val THUMB_SIZE = 12.dp

// Button sizes
private val REWIND_BUTTON_SIZE = 40.dp
private val PLAY_BUTTON_SIZE = 48.dp
private val FORWARD_BUTTON_SIZE = 40.dp
private val MENU_BUTTON_SIZE = 40.dp
/**
 * Applied inside every ControlButton and subtracted twice to get the icon size.
 */
private val CONTROL_BUTTON_PADDING = 8.dp
private val SPEED_BUTTON_HEIGHT = 40.dp
private val SPEED_BUTTON_WIDTH = 70.dp
private val SPEED_BUTTON_PADDING = 8.dp
private val SPEED_BUTTON_CORNER_RADIUS = 12.dp
private val SPEED_TEXT_SIZE = 12.sp

// Playback speed values
private const val SPEED_MIN = 0.5f
private const val SPEED_MAX = 2.0f
private const val SPEED_STEP = 0.1f

// Progress bar
private const val PROGRESS_MIN = 0f
/**
 * Shadow alpha pair used by PlayingController: 0.3 when enabled, 0.1 when disabled.
 */
private const val SHADOW_ALPHA = 0.3f
private const val DISABLE_SHADOW_ALPHA = 0.1f
private val SHADOW_BLUR_DISTANCE = 8.dp
private const val PROGRESS_MAX_VALUE = 1f
/**
 * Half of SPEED_STEP, so at most one option matches a given speed.
 */
private const val SPEED_COMPARISON_TOLERANCE = 0.05f
private const val ENABLED_ALPHA = 1.0f
private const val DISABLED_ALPHA = 0.3f
/**
 * Integer maximum for LinearProgressIndicator; it fixes progress resolution at 0.001.
 */
private const val PROGRESS_MAX = 1000

// Progress bar track settings
private const val TRACK_THICKNESS_VALUE = 4f
/**
 * Half the 4f track thickness, so each end of the track is rounded to a full semicircle.
 */
private const val TRACK_CORNER_RADIUS_VALUE = 2f

// Speed text font size
private val SPEED_TEXT_IN_LIST_SIZE = 16.sp

// Test tags
const val TEST_TAG_PLAYING_CONTROLLER = "playingController:root"
/**
 * Public so UI tests can find each part; speed option tags are built from
 * TEST_TAG_SPEED_OPTION_PREFIX plus the formatted speed.
 */
const val TEST_TAG_PROGRESS_BAR = "playingController:progressBar"
const val TEST_TAG_PROGRESS_THUMB = "playingController:progressThumb"
const val TEST_TAG_REWIND_BUTTON = "playingController:rewindButton"
const val TEST_TAG_PLAY_BUTTON = "playingController:playButton"
const val TEST_TAG_FORWARD_BUTTON = "playingController:forwardButton"
const val TEST_TAG_SPEED_BUTTON = "playingController:speedButton"
const val TEST_TAG_MENU_BUTTON = "playingController:menuButton"
const val TEST_TAG_SPEED_POPUP = "playingController:speedPopup"
const val TEST_TAG_SPEED_OPTION_PREFIX = "playingController:speedOption:"
