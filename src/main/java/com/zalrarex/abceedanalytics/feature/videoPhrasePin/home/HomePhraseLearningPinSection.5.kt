package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningLevelBadge
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.SceneAnimation
import kotlinx.coroutines.delay

@Composable
private fun PinLoadedSceneInfo(
    content: PinContentUiModel,
    animation: SceneAnimation,
    showTitle: Boolean,
    showCta: Boolean,
    onSceneComplete: () -> Unit,
    onCtaClick: () -> Unit,
    onSceneAnimation: (SceneAnimation) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current

    // BarOnly falls back to the 500 ms delay when the bar is hidden outside the learning phase or
    // has zero lessons.
    val isBarOnly = animation is SceneAnimation.BarOnly
    // The progress bar reports the animation itself once it has filled
    val barReportsCompletion = isBarOnly && content.isLearningPhase && content.lessonCount > 0
    // The scene counter reports the animation itself once it has counted up
    val isSceneCountUp = animation is SceneAnimation.SceneCountUp

    // Keyed on the animation so each child callback reports the animation it was started with, not
    // a later one.
    val reportShown: () -> Unit = remember(animation, onSceneAnimation) {
        { onSceneAnimation(animation) }
    }

    // Otherwise the animation is reported after a fixed delay
    if (animation != SceneAnimation.None && !barReportsCompletion && !isSceneCountUp) {
        // Each non-None animation is reported exactly once, here or by the bar or counter
        // callback. This effect restarts only when the animation value changes, so recomposition
        // does not report it again.
        LaunchedEffect(animation) {
            // The SceneCountUp and None branches cannot run under the guard above. They keep the
            // `when` exhaustive and return without reporting.
            when (animation) {
                is SceneAnimation.Jump -> { delay(1000) }
                is SceneAnimation.BarOnly -> { delay(500) }
                is SceneAnimation.SceneCountUp,
                SceneAnimation.None -> return@LaunchedEffect
            }
            reportShown()
        }
    }

    // Centred vertically only while the title is shown. Without it, the content stays pinned to
    // the top.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(
            space = 16.dp,
            alignment = if (showTitle) Alignment.CenterVertically else Alignment.Top
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (showTitle) {
                PinVideoTitle(content)
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keyed on the mastered flag alone, so the badge cross-fades only when mastery
                // flips, not when the level changes.
                Crossfade(
                    targetState = content.phase == PinLearningPhase.CompletedMastered,
                    animationSpec = tween(400, easing = pinEaseOut),
                    label = "PinLevelBadge",
                ) { isMastered ->
                    PhraseLearningLevelBadge(
                        content.level,
                        isMastered = isMastered,
                    )
                }

                // A null start number leaves the counter static. Jump and SceneCountUp pass the
                // scene they move from.
                PinSceneCounter(
                    content.sceneNumber,
                    content.sceneCount,
                    when (val anim = animation) {
                        is SceneAnimation.Jump -> anim.fromSceneNumber
                        is SceneAnimation.SceneCountUp -> anim.fromSceneNumber
                        is SceneAnimation.BarOnly,
                        SceneAnimation.None -> null
                    },
                    onSceneCountUpFinished = if (isSceneCountUp) reportShown else null
                )
            }

            // Passes the learning-phase flag alongside the content, which the exit animation of
            // the block below may rely on.
            val visibleInfo = rememberVisibleSceneInfo(content, content.isLearningPhase)

            AnimatedVisibility(
                visible = content.isLearningPhase,
                enter = fadeIn(tween(200, delayMillis = 50, easing = pinEaseOut)) + expandVertically(tween(250, easing = pinEaseOut)),
                exit = fadeOut(tween(120, easing = pinEaseOut)) + shrinkVertically(tween(200, easing = pinEaseOut)),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = visibleInfo.sceneName,
                        color = colors.systemWhite1_0d7,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false
                    )
                    val isJump = animation is SceneAnimation.Jump
                    // Jump refills the bar from 0, with 500 rather than 0 as its fourth argument.
                    // BarOnly continues from the previous completed count, and other animations
                    // pass null.
                    PinLessonProgressBar(
                        visibleInfo.lessonCompletedCount,
                        visibleInfo.lessonCount,
                        when (val anim = animation) {
                            is SceneAnimation.Jump -> 0
                            is SceneAnimation.BarOnly -> anim.fromLessonCompletedCount
                            is SceneAnimation.SceneCountUp,
                            SceneAnimation.None -> null
                        },
                        if (isJump) 500L else 0L,
                        onAnimationFinished = if (barReportsCompletion) reportShown else null
                    )
                }
            }
        }

        PinCtaButtonArea(
            content,
            showCta,
            onSceneComplete,
            onCtaClick
        )
    }
}
