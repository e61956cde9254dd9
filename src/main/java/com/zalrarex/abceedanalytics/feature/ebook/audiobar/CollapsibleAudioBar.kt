/*
 * Draws a floating, pill-shaped audio control bar whose visible controls depend on the layout and
 * an expanded flag. CollapsibleAudioBar keeps no state of its own: it takes playback state from
 * its parameters and reports each tap, seek or speed choice through callbacks, so nothing changes
 * on screen until the caller passes new values back in. In Narrow layout an arrow button flips
 * expanded through onExpandedChange, while Wide layout shows every control regardless.
 * AudioSeekBar wraps a Material3 Slider and keeps local drag state so the thumb does not snap back
 * to stale progress during or right after a seek.
 */
package com.zalrarex.abceedanalytics.feature.ebook.audiobar

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.feature.ebook.ui.uniformShadow

/**
 * The 100.dp corner radius is more than half of the bar's 48.dp height, so both ends come out
 * fully round.
 */
private val BAR_SHAPE = RoundedCornerShape(100.dp)
/**
 * Used by the size animation that runs when the seek bar, skip buttons and speed selector appear
 * or disappear.
 */
private const val ANIMATION_DURATION_MS = 250

@Composable
fun CollapsibleAudioBar(
    layout: AudioBarLayout,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    isPlaying: Boolean,
    progress: Float,
    speed: AudioSpeed,
    onPlayPauseClick: () -> Unit,
    onSeekChange: (Float) -> Unit,
    onRewind3s: () -> Unit,
    onForward3s: () -> Unit,
    onSpeedChange: (AudioSpeed) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colors come from the app theme, so the bar must be composed inside AppV4Theme, as the
    // previews below are.
    val colors = LocalAppV4Colors.current
    val shadowColor = colorResource(id = R.color.shadow_light)
    // The tween is typed for IntSize because animateContentSize animates the Row's measured size.
    val animationSpec = tween<androidx.compose.ui.unit.IntSize>(
        durationMillis = ANIMATION_DURATION_MS,
        easing = LinearOutSlowInEasing,
    )
    // For example, Narrow with expanded false shows only the arrow and play/pause, while Wide
    // shows everything even if expanded is false.
    val showAllControls = layout == AudioBarLayout.Wide || expanded
    // CenterEnd keeps the bar pinned to the end edge, so while its width animates, only the start
    // edge moves.
    Box(
        modifier = modifier
            .displayCutoutPadding()
            .padding(16.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // animateContentSize sits before height and padding, so the animated size includes the
        // 8.dp horizontal padding.
        Row(
            modifier = Modifier
                .uniformShadow(16.dp, 2.dp, shadowColor, 100.dp)
                .clip(BAR_SHAPE)
                .background(colors.monotone8)
                .animateContentSize(animationSpec)
                .height(48.dp)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Wide layout never shows the arrow, so its bar cannot be collapsed.
            if (layout == AudioBarLayout.Narrow) {
                val arrowIcon = if (expanded) {
                    R.drawable.arrowmini_right_v4
                } else {
                    R.drawable.arrowmini_left_v4
                }
                // Passes the negated flag upward instead of changing it here; if the caller
                // ignores the callback, the bar stays as it is.
                IconButton40(
                    arrowIcon,
                    24.dp,
                    { onExpandedChange(!expanded) },
                )
            }
            if (showAllControls) {
                // weight(1f) gives the slider whatever width remains after the fixed-size buttons
                // and the speed selector.
                AudioSeekBar(
                    progress = progress,
                    onSeekChange = onSeekChange,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 2.dp)
                        .height(32.dp),
                )
            }
            if (showAllControls) {
                IconButton40(
                    com.zalrarex.abceedanalytics.feature.R.drawable.player3secback_v4,
                    24.dp,
                    onRewind3s,
                )
            }
            // Play/pause is the one control shown in every layout and state.
            PlayPauseButton(isPlaying, onPlayPauseClick)
            if (showAllControls) {
                IconButton40(
                    com.zalrarex.abceedanalytics.feature.R.drawable.player3secnext_v4,
                    24.dp,
                    onForward3s,
                )
            }
            if (showAllControls) {
                AudioSpeedSelector(speed, onSpeedChange)
            }
        }
    }
}

/**
 * Tracks drag position and the last requested seek locally, because the progress parameter lags
 * behind the user's gesture.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AudioSeekBar(
    progress: Float,
    onSeekChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // True only between the first onValueChange and onValueChangeFinished of a gesture.
    val isDragging = remember { mutableStateOf(false) }
    val dragValue = remember { mutableFloatStateOf(0f) }
    // Null when no seek is pending; otherwise holds the value the user released the thumb at.
    val lastReported = remember { mutableStateOf<Float?>(null) }
    val lastValue = lastReported.value
    // After a seek, keep showing the requested position until the reported progress catches up.
    val sliderValue = when {
        isDragging.value -> dragValue.floatValue
        // Example: the user releases at 0.80 while progress is still 0.30; the gap of 0.50 exceeds
        // 0.05, so the slider shows 0.80. Once progress reaches 0.78, the gap is 0.02 and progress
        // is shown again. A gap of exactly 0.05 also shows progress, but leaves the pending seek
        // uncleared.
        lastValue != null && kotlin.math.abs(progress - lastValue) > 0.05f -> lastValue
        else -> progress
    }
    // Runs again on each new progress value and clears the pending seek once progress lands within
    // 0.05 of it, so later progress updates are shown directly.
    LaunchedEffect(progress) {
        if (lastValue != null && kotlin.math.abs(progress - lastValue) < 0.05f) {
            lastReported.value = null
        }
    }
    // onSeekChange fires once per gesture, on release, not on each drag step. lastReported is set
    // before isDragging is reset, so the next recomposition shows the requested position instead
    // of the old progress.
    Slider(
        value = sliderValue,
        onValueChange = {
            isDragging.value = true
            dragValue.floatValue = it
        },
        modifier = modifier,
        onValueChangeFinished = {
            lastReported.value = dragValue.floatValue
            onSeekChange(dragValue.floatValue)
            isDragging.value = false
        },
        thumb = {
            SliderDefaults.Thumb(
                interactionSource = remember { MutableInteractionSource() },
                modifier = Modifier.padding(2.dp),
                colors = SliderDefaults.colors(
                    thumbColor = colors.monotone1,
                ),
                thumbSize = DpSize(12.dp, 12.dp),
            )
        },
        track = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                modifier = Modifier.height(4.dp),
                colors = SliderDefaults.colors(
                    activeTrackColor = colors.monotone1,
                    inactiveTrackColor = colors.monotone5,
                ),
                drawStopIndicator = null,
                thumbTrackGapSize = 0.dp,
                trackInsideCornerSize = 2.dp,
            )
        },
    )
}

/**
 * Each preview renders one fixed combination of layout, expanded flag, play state, progress and
 * speed, with no-op callbacks.
 */
@Preview
@Composable
private fun NarrowCollapsedPreview() {
    AppV4Theme {
        CollapsibleAudioBar(
            layout = AudioBarLayout.Narrow,
            expanded = false,
            onExpandedChange = {},
            isPlaying = false,
            progress = 0.25f,
            speed = AudioSpeed.X1_0,
            onPlayPauseClick = {},
            onSeekChange = {},
            onRewind3s = {},
            onForward3s = {},
            onSpeedChange = {},
        )
    }
}

@Preview
@Composable
private fun NarrowCollapsedPlayingPreview() {
    AppV4Theme {
        CollapsibleAudioBar(
            layout = AudioBarLayout.Narrow,
            expanded = false,
            onExpandedChange = {},
            isPlaying = true,
            progress = 0.4f,
            speed = AudioSpeed.X1_0,
            onPlayPauseClick = {},
            onSeekChange = {},
            onRewind3s = {},
            onForward3s = {},
            onSpeedChange = {},
        )
    }
}

@Preview
@Composable
private fun NarrowExpandedPreview() {
    AppV4Theme {
        CollapsibleAudioBar(
            layout = AudioBarLayout.Narrow,
            expanded = true,
            onExpandedChange = {},
            isPlaying = false,
            progress = 0.25f,
            speed = AudioSpeed.X1_0,
            onPlayPauseClick = {},
            onSeekChange = {},
            onRewind3s = {},
            onForward3s = {},
            onSpeedChange = {},
        )
    }
}

/**
 * expanded = true has no effect here, because Wide layout always shows every control.
 */
@Preview
@Composable
private fun WidePreview() {
    AppV4Theme {
        CollapsibleAudioBar(
            layout = AudioBarLayout.Wide,
            expanded = true,
            onExpandedChange = {},
            isPlaying = true,
            progress = 0.65f,
            speed = AudioSpeed.X1_5,
            onPlayPauseClick = {},
            onSeekChange = {},
            onRewind3s = {},
            onForward3s = {},
            onSpeedChange = {},
        )
    }
}
