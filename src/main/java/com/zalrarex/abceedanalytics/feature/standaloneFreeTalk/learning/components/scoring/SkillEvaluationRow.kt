/*
 * Renders one skill's score row, with the name, the current rank, an optional rank-change badge,
 * the points gained and a thin bar whose fill shows progress within the current rank.
 * SkillEvaluationRow clamps the incoming before and after points and derives ranks from a
 * ConversationTrainingEvaluation. When startAnimation becomes true, a coroutine animates the bar
 * one rank segment at a time. The running rank and the badge visibility are Compose state keyed on
 * delta, so a new delta resets them. animationDurationForDelta picks each segment's duration, and
 * ProgressTrack draws the bar from the animated value divided by the 50000 per-rank maximum.
 * onFinished is called after the final segment, following onRankUp when the rank rose.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.EnglishSkillDelta
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TestTags

/**
 * Incoming points are clamped into this inclusive range before any rank is derived, so the
 * evaluation only sees totals from 0 to 1,000,000.
 */
private const val EVALUATION_POINT_MAX = 1_000_000
private const val EVALUATION_POINT_MIN = 0
/**
 * The badge's fade and scale share this duration, so both end together.
 */
private const val RANK_BADGE_FADE_IN_MS = 500

@Composable
fun SkillEvaluationRow(
    delta: EnglishSkillDelta,
    displayName: String,
    size: SkillRowSize,
    startAnimation: Boolean,
    onFinished: () -> Unit,
    onRankUp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current

    // Rebuilt only when delta changes. An afterPoints of -20 becomes 0, and 1,200,000 becomes
    // 1,000,000.
    val evaluation = remember(delta) {
        ConversationTrainingEvaluation(
            beforePoint = delta.beforePoints.coerceIn(EVALUATION_POINT_MIN, EVALUATION_POINT_MAX),
            afterPoint = delta.afterPoints.coerceIn(EVALUATION_POINT_MIN, EVALUATION_POINT_MAX),
        )
    }

    val beforeRank = remember(evaluation) { evaluation.beforeRank }
    val targetRank = remember(evaluation) { evaluation.afterRank }
    // Direction comes from comparing the lower bounds of the two ranks' point ranges. A target
    // rank whose range starts higher counts as Up, and any other differing rank counts as Down.
    val rankChange = remember(beforeRank, targetRank) {
        when {
            beforeRank == targetRank -> RankChange.None
            beforeRank.pointRange.first < targetRank.pointRange.first -> RankChange.Up
            else -> RankChange.Down
        }
    }

    // Rank shown next to the name; updated as the animation passes rank boundaries.
    var currentRank by remember(delta) { mutableStateOf(beforeRank) }
    // Rank change badge becomes visible once the last animation step has run.
    var showRankBadge by remember(delta) { mutableStateOf(false) }

    // Holds the bar value within the current rank, from 0 to 50000. It is keyed on delta, so a new
    // delta starts from its own before-rank position.
    val progress = remember(delta) {
        Animatable(initialValue = evaluation.beforeRankPoint.toFloat())
    }

    // Upper bound of the per-rank progress value.
    val rankMax = remember { 50000f }

    // Restarts whenever startAnimation or delta changes. With startAnimation false it does
    // nothing, and the bar stays where it is.
    LaunchedEffect(startAnimation, delta) {
        if (!startAnimation) return@LaunchedEffect
        // Resetting first makes a rerun replay from the start instead of continuing from wherever
        // a cancelled run left the bar.
        progress.snapTo(evaluation.beforeRankPoint.toFloat())
        currentRank = beforeRank
        showRankBadge = false

        // The loop runs one more step than betweenRank has entries. Only the last step, where iter
        // equals maxIndex, fires the callbacks.
        val maxIndex = evaluation.betweenRank.size
        val rankPoint = evaluation.beforeRankPoint
        val acquirePoint = evaluation.acquirePoint
        val beforePoint = evaluation.beforePoint

        if (maxIndex < 0) {
            onFinished()
            return@LaunchedEffect
        }

        // Each step animates up to the next rank boundary (or the final value); on reaching a
        // boundary the bar jumps to the opposite end for the next rank.
        var runningRankPoint = rankPoint
        // These counters carry state between steps: the position within the current rank, the
        // points still to travel (negative for a loss) and the absolute total used to look up the
        // rank.
        var runningAcquirePoint = acquirePoint
        var runningBeforePoint = beforePoint
        var iter = 0
        while (true) {
            // Caps the next stop at the edge of the current rank's segment. At 45000 with 8000 to
            // gain, 53000 exceeds 50000, so the target is 50000 and 3000 remain. At 2000 with
            // -5000, the sum of -3000 is floored to 0 and -3000 remain.
            val target = when {
                runningAcquirePoint < 0 -> {
                    if (runningRankPoint + runningAcquirePoint < 0) 0
                    else runningRankPoint + runningAcquirePoint
                }
                runningRankPoint + runningAcquirePoint > rankMax.toInt() -> rankMax.toInt()
                else -> runningRankPoint + runningAcquirePoint
            }
            // diff moves points from remaining to travelled, so the next step covers only what is
            // left. In the gain example diff is 5000, which is animated over 800 ms.
            val diff = target - runningRankPoint
            runningBeforePoint += diff
            runningAcquirePoint -= diff
            progress.animateTo(
                targetValue = target.toFloat(),
                animationSpec = tween(
                    durationMillis = animationDurationForDelta(diff).toInt(),
                    easing = LinearEasing,
                ),
            )
            // The rank is looked up from the absolute total after this step, not from the bar
            // position, because the bar restarts at each boundary.
            val rank = ConversationTrainingEvaluation.EvaluationRank.getRank(runningBeforePoint)
            // A stop at a boundary maps to the opposite end, where the next rank's segment begins.
            // 50000 becomes 0 after a rise, and 0 becomes 50000 after a fall. In the gain example,
            // step two runs from 0 to 3000.
            val snappedTarget = when (target) {
                0 -> rankMax.toInt()
                rankMax.toInt() -> 0
                else -> target
            }
            // The bar is not snapped on the last step, so a run that ends exactly on a boundary
            // stays visibly full or empty.
            if (iter != maxIndex && (snappedTarget == rankMax.toInt() || snappedTarget == 0)) {
                progress.snapTo(snappedTarget.toFloat())
            }
            runningRankPoint = snappedTarget
            currentRank = rank
            // The badge and onRankUp wait for the final step, so they appear only once the bar has
            // settled. A Down change shows the badge without any callback.
            if (iter == maxIndex && rankChange != RankChange.None) {
                showRankBadge = true
                if (rankChange == RankChange.Up) onRankUp()
            }
            if (iter == maxIndex) {
                onFinished()
                break
            }
            iter++
        }
    }

    // Shows the acquirePoint the loop starts from, not the amount left at any step, so the value
    // can be negative.
    val pointsText = stringResource(
        R.string.freetalk_result_points_format,
        evaluation.acquirePoint,
    )

    // Main rows get larger text, bold labels and wider spacing. Any other SkillRowSize gets the
    // compact style.
    val isMain = size == SkillRowSize.Main
    val labelSize = if (isMain) 18 else 14
    val rankSize = if (isMain) 20 else 16
    val spcing = if (isMain) 8 else 4
    val fontWeight = if (isMain) FontWeight.Bold else FontWeight.Normal

    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag(TestTags.skillRowTag(delta.name)),
        verticalArrangement = Arrangement.spacedBy(spcing.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = displayName,
                color = scheme.monotone1,
                fontSize = labelSize.sp,
                fontWeight = fontWeight,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = currentRank.text,
                color = scheme.monotone1,
                fontSize = rankSize.sp,
                fontWeight = FontWeight.Bold,
            )

            if (rankChange != RankChange.None) {
                // rankChange is not None inside this check, so the None branch does not run.
                val (badgeRes, badgeColor) = when (rankChange) {
                    RankChange.Up -> R.string.freetalk_result_rank_up to scheme.redTorch
                    RankChange.Down -> R.string.freetalk_result_rank_down to scheme.monotone3
                    RankChange.None -> error("unreachable")
                }
                // The badge is composed for any rank change but is revealed only once the final
                // animation step sets showRankBadge.
                AnimatedVisibility(
                    visible = showRankBadge,
                    enter = fadeIn(tween(durationMillis = RANK_BADGE_FADE_IN_MS)) +
                        scaleIn(tween(durationMillis = RANK_BADGE_FADE_IN_MS)),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(badgeRes),
                            modifier = Modifier.testTag(TestTags.skillRowRankUpTag(delta.name)),
                            color = badgeColor,
                            fontSize = 12.sp,
                            fontStyle = FontStyle.Italic,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = pointsText,
                color = scheme.monotone1,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The ratio divides the within-rank value by 50000, so 12500 gives a quarter-filled bar.
        // The clamp keeps values outside the segment within the bar.
        ProgressTrack(
            ratio = (progress.value / rankMax).coerceIn(0f, 1f),
            fillColor = scheme.greenCaribbean,
            trackColor = scheme.monotone5,
        )
    }
}

/**
 * Picks one of three duration tiers by step size, ignoring direction. A step of -2000 or 3000
 * takes 400 ms, 999 takes 200 ms, and 5000 or more takes 800 ms.
 */
private fun animationDurationForDelta(delta: Int): Long {
    val absValue = kotlin.math.abs(delta)
    return when {
        absValue < 1000 -> 200L
        absValue < 5000 -> 400L
        else -> 800L
    }
}

/**
 * Draws a 4 dp rounded track with a fill whose width is the given fraction of the track width.
 */
@Composable
private fun ProgressTrack(
    ratio: Float,
    fillColor: androidx.compose.ui.graphics.Color,
    trackColor: androidx.compose.ui.graphics.Color,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(trackColor),
    ) {
        // The fill is measured at exactly ratio * the track's max width.
        Layout(
            modifier = Modifier,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(2.dp))
                        .background(fillColor),
                )
            },
        ) { measurables, constraints ->
            val maxW = constraints.maxWidth
            // Truncates to whole pixels. With a 300 px track and a ratio of 0.25, the fill is 75
            // px wide.
            val w = (maxW * ratio).toInt().coerceAtLeast(0)
            val placeable = measurables.first().measure(
                constraints.copy(minWidth = w, maxWidth = w),
            )
            // The layout reports the full track width, so a narrow fill does not shrink the
            // layout. The fill is placed at the left edge.
            layout(maxW, placeable.height) { placeable.place(0, 0) }
        }
    }
}
