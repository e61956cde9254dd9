/*
 * Draws a fixed-size ring for a SkillEvaluation: a full track circle in monotone5, a coloured arc
 * whose sweep grows towards the ratio from donutFillRatio, and the evaluation's name in large bold
 * text at the centre. The composable stores the animated fraction in an Animatable. A
 * LaunchedEffect either tweens that value or snaps it to the target, then calls onAnimationEnd.
 * The Canvas reads progress.value when it draws, so the effect changes the drawing only through
 * that shared value.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SkillEvaluation

// Donut geometry / pacing.
const val DONUT_SIZE_DP = 240
/**
 * Stroke width in dp; the Canvas converts it to pixels and uses half of it to inset the arc
 * bounds.
 */
private const val DONUT_STROKE_DP = 24
const val DONUT_ANIM_DURATION_MS = 1_200

/**
 * Animated donut-stroke ring showing a [SkillEvaluation] grade, with the arc sweeping from 0 to
 * [donutFillRatio] of the circle with FastOutSlowIn over [DONUT_ANIM_DURATION_MS]. Track is monotone5,
 * arc is colour-coded via [donutColor]. The grade is drawn centred over the ring. [onAnimationEnd] is
 * called once the arc has reached its value.
 */
@Composable
fun DonutEvaluationChart(
    evaluation: SkillEvaluation,
    modifier: Modifier = Modifier,
    startAnimation: Boolean = true,
    onAnimationEnd: () -> Unit = {},
) {
    val track = LocalAppV4Colors.current.monotone5
    val stroke = donutColor(evaluation)
    val codeColor = LocalAppV4Colors.current.monotone1
    val endProgress = donutFillRatio(evaluation)
    // Keyed on evaluation, so a new grade gets a fresh Animatable that starts at 0f rather than
    // continuing from the previous arc.
    val progress = remember(evaluation) { Animatable(0f) }

    // A change to either key cancels any running animation and restarts this block; if the value
    // was already snapped to the target, a later animateTo has nothing left to move.
    LaunchedEffect(evaluation, startAnimation) {
        if (startAnimation) {
            progress.animateTo(
                targetValue = endProgress,
                animationSpec = tween(durationMillis = DONUT_ANIM_DURATION_MS, easing = FastOutSlowInEasing),
            )
        } else {
            // Jumps straight to the final sweep, so onAnimationEnd still runs right away when
            // animation is disabled.
            progress.snapTo(endProgress)
        }
        // Reached only after animateTo finishes; if the effect is cancelled mid-animation, the
        // suspend call throws and this run skips the callback.
        onAnimationEnd()
    }

    Box(
        modifier = modifier
            .size(DONUT_SIZE_DP.dp)
            .testTag("freetalk:scoring:donut"),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(modifier = Modifier.size(DONUT_SIZE_DP.dp)) {
            val strokePx = DONUT_STROKE_DP.dp.toPx()
            val style = Stroke(width = strokePx)
            // A stroke is centred on its path, so half of it would fall outside the canvas; with
            // 240dp and 24dp, the arc box starts at 12dp and is 216dp wide, putting the outer edge
            // exactly at 0 and 240dp.
            val inset = strokePx / 2f
            val arcTopLeft = Offset(inset, inset)
            val arcSize = Size(size.width - strokePx, size.height - strokePx)
            // Full-circle track.
            drawArc(
                color = track,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = arcTopLeft,
                size = arcSize,
                style = style,
            )
            // Progress arc, starting at 12 o'clock (-90°).
            drawArc(
                color = stroke,
                startAngle = -90f,
                sweepAngle = progress.value * 360f,
                useCenter = false,
                topLeft = arcTopLeft,
                size = arcSize,
                style = style,
            )
        }
        // The evaluation grade, centred over the ring, in monotone1.
        Text(
            text = evaluation.name,
            modifier = Modifier.testTag("freetalk:scoring:grade"),
            color = codeColor,
            fontSize = 64.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
