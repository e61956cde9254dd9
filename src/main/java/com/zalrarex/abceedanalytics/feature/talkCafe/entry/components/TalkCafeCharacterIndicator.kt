/*
 * Draws a 24dp circular indicator that cross-fades between an empty radio ring, a waveform and a
 * filled check, based on the selection and preview flags. Each layer's alpha eases over 150ms, or
 * jumps straight to its target when animation is off or reduced motion is on. A remembered copy of
 * the previous preview flag lets a launched effect spot when a preview ends and pop the check into
 * place.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

private val INDICATOR_EASING = CubicBezierEasing(0f, 0f, 0.58f, 1f)
/**
 * The second control point's y of 1.45 overshoots 1, so the check briefly grows past full size
 * before settling.
 */
private val CHECK_EASING = CubicBezierEasing(0.45f, 1.45f, 0.8f, 1f)
private val WAVE_EASING = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)
/**
 * Base bar heights in twentieths of the canvas width; there is one entry per row of WAVE_SCALES.
 */
private val WAVE_HEIGHTS = floatArrayOf(8f, 4f, 13f, 8f, 4f, 5.7f, 5.7f)
private const val WAVE_STEP_COUNT = 8
private const val WAVE_DURATION_MS = 960 // 8 steps × 120ms
/**
 * One row per bar with WAVE_STEP_COUNT + 1 keyframes; the first and last are both 1, so each loop
 * starts where the previous one ended.
 */
private val WAVE_SCALES = arrayOf(
    floatArrayOf(1f, 1.6f, 0.6f, 1.3f, 0.8f, 1.8f, 0.5f, 1.2f, 1f),
    floatArrayOf(1f, 2.2f, 1f, 2.8f, 1.4f, 2f, 3f, 1.6f, 1f),
    floatArrayOf(1f, 0.5f, 1.4f, 0.7f, 1.5f, 0.9f, 1.2f, 0.6f, 1f),
    floatArrayOf(1f, 1.4f, 2f, 0.6f, 1.7f, 1f, 2.2f, 0.8f, 1f),
    floatArrayOf(1f, 2.5f, 1.2f, 3.5f, 1f, 2.8f, 1.8f, 3.2f, 1f),
    floatArrayOf(1f, 1.8f, 0.7f, 2.4f, 1.2f, 0.6f, 2f, 1.4f, 1f),
    floatArrayOf(1f, 0.6f, 1.9f, 1f, 2.6f, 1.3f, 0.7f, 2.2f, 1f),
)

@Composable
private fun CharacterWaveform(isAnimating: Boolean, modifier: Modifier = Modifier) {
    val color = LocalAppV4Colors.current.monotone2
    // Runs linearly from 0 to 8 every 960ms; when idle it stays at 0, which draws every bar at its
    // base height.
    val step = if (isAnimating) {
        rememberInfiniteTransition(label = "CharacterWaveform").animateFloat(
            initialValue = 0f,
            targetValue = WAVE_STEP_COUNT.toFloat(),
            animationSpec = infiniteRepeatable(tween(WAVE_DURATION_MS, easing = LinearEasing)),
            label = "CharacterWaveformStep",
        ).value
    } else 0f
    Canvas(modifier) {
        // The integer part picks a keyframe pair and the eased fraction blends them; at step 8.0
        // the index clamps to 7 and progress to 1, landing on the last keyframe.
        val index = step.toInt().coerceIn(0, WAVE_STEP_COUNT - 1)
        val progress = WAVE_EASING.transform((step - index).coerceIn(0f, 1f))
        // Seven bars, each two units wide, sit at x = 1, 4, … 19 units, centred vertically.
        val unit = size.width / 20f; val center = size.height / 2f
        WAVE_HEIGHTS.forEachIndexed { bar, baseHeight ->
            val scale = WAVE_SCALES[bar]; val scaleValue = scale[index] + (scale[index + 1] - scale[index]) * progress
            // Subtracting 2 allows for the round caps, which add one unit at each end; bar 2 at
            // scale 1 gives h = (13 − 2) / 2 = 5.5, so 13 units tall.
            val h = (baseHeight * scaleValue - 2f).coerceAtLeast(0f) / 2f * unit; val x = (bar * 3f + 1f) * unit
            drawLine(color, Offset(x, center - h), Offset(x, center + h), 2f * unit, StrokeCap.Round)
        }
    }
}

@Composable
fun TalkCafeCharacterIndicator(
    isSelected: Boolean, isPreviewRequested: Boolean, isPlaying: Boolean, shouldAnimate: Boolean, reduceMotion: Boolean,
    modifier: Modifier = Modifier,
) {
    // When animate is false, the alphas below come straight from the flags rather than from the
    // animated values.
    val colors = LocalAppV4Colors.current; val animate = shouldAnimate && !reduceMotion
    val ring by animateFloatAsState(if (!isSelected) 1f else 0f, if (animate) tween(150, easing = INDICATOR_EASING) else snap(), label = "CharacterRing")
    val wave by animateFloatAsState(if (isPreviewRequested) 1f else 0f, if (animate) tween(150, easing = INDICATOR_EASING) else snap(), label = "CharacterWave")
    val check by animateFloatAsState(if (isSelected && !isPreviewRequested) 1f else 0f, if (animate) tween(150, easing = INDICATOR_EASING) else snap(), label = "CharacterCheck")
    val scale = androidx.compose.runtime.remember { Animatable(1f) }
    // Holds the preview flag from the previous effect run, so a change from true to false can be
    // told apart from a flag that stays false.
    var previewRequested by androidx.compose.runtime.remember { mutableStateOf(isPreviewRequested) }
    LaunchedEffect(isSelected, isPreviewRequested, shouldAnimate, reduceMotion) {
        // Pops the check mark when a preview request ends while this character stays selected.
        val ended = previewRequested && !isPreviewRequested && isSelected && shouldAnimate && !reduceMotion
        previewRequested = isPreviewRequested
        // Any other change snaps the scale back to 1, so an interrupted pop never leaves the check
        // shrunken.
        if (ended) { scale.snapTo(.6f); scale.animateTo(1f, tween(300, easing = CHECK_EASING)) } else scale.snapTo(1f)
    }
    // Children stack in order, so the check draws over the waveform and ring, and the padding
    // leaves 20dp for each.
    Box(modifier.size(24.dp).background(colors.monotone8, CircleShape).padding(2.dp), contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.radio_unselected_v4), null, Modifier.size(20.dp).alpha(if (animate) ring else if (isSelected) 0f else 1f), colorFilter = ColorFilter.tint(colors.monotone3))
        CharacterWaveform(isPlaying && !reduceMotion, Modifier.size(20.dp).alpha(if (animate) wave else if (isPreviewRequested) 1f else 0f))
        Image(painterResource(R.drawable.radio_selected_v4), null, Modifier.size(20.dp).graphicsLayer {
            alpha = if (animate) check else if (isSelected && !isPreviewRequested) 1f else 0f
            scaleX = if (animate) scale.value else 1f
            scaleY = if (animate) scale.value else 1f
        }, colorFilter = ColorFilter.tint(colors.monotone1))
    }
}
