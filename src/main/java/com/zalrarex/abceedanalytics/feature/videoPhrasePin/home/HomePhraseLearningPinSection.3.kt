package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

@Composable
private fun PinCtaButtonArea(
    model: PinContentUiModel,
    isLearningCtaLocked: Boolean,
    onMainCtaClick: () -> Unit,
    onChangeLevelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content key is the CTA layout, not the whole model, so changes inside one layout (such
    // as a new badge count) recompose in place without a cross-fade. Only a switch between layouts
    // replays the transition.
    AnimatedContent(
        targetState = model,
        modifier = modifier.fillMaxWidth(),
        transitionSpec = {
            ContentTransform(
                targetContentEnter = fadeIn(
                    animationSpec = tween(durationMillis = 200, delayMillis = 50, easing = pinEaseOut)
                ),
                initialContentExit = fadeOut(
                    animationSpec = tween(durationMillis = 120, easing = pinEaseOut)
                ),
                sizeTransform = SizeTransform(
                    clip = false,
                    sizeAnimationSpec = { _, _ -> tween(durationMillis = 250, easing = pinEaseOut) }
                )
            )
        },
        contentKey = { it.toCtaLayout() },
        label = "PinCtaButtonArea"
    ) { targetModel ->
        val badgePop: @Composable Transition.Segment<EnterExitState>.() -> FiniteAnimationSpec<Float> = {
            spring(dampingRatio = Spring.DampingRatioMediumBouncy)
        }
        // 0 while this content is not yet visible, 1 once it is.
        val retryAlphaState = transition.animateFloat(
            transitionSpec = badgePop,
            label = "PinReviewBadgePop"
        ) { state -> if (state == EnterExitState.Visible) 1f else 0f }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // This branches on targetModel, not model, so exiting content keeps showing the state
            // it was created with while it fades out.
            when (targetModel.toCtaLayout()) {
                PinCtaLayout.Unavailable -> PinUnavailableCtaButton(
                    availability = targetModel.availability
                )

                PinCtaLayout.StartLearning -> PinFilledCtaButton(
                    textRes = R.string.video_phrase_pin_home_cta_start,
                    enabled = !isLearningCtaLocked,
                    onClick = onMainCtaClick
                )

                PinCtaLayout.ResumeLearning -> PinFilledCtaButton(
                    textRes = R.string.video_phrase_pin_home_cta_resume,
                    enabled = !isLearningCtaLocked,
                    onClick = onMainCtaClick
                )

                // This layout is only reached when reviewBadgeCount > 0, so the badge below is
                // always shown here.
                PinCtaLayout.RetryAndChangeLevel -> {
                    PinRetryCtaButton(
                        count = targetModel.reviewBadgeCount,
                        alpha = retryAlphaState.value,
                        enabled = !isLearningCtaLocked,
                        onClick = onMainCtaClick
                    )
                    // The change-level button takes no lock flag and stays clickable while
                    // isLearningCtaLocked is true.
                    PinChangeLevelButton(
                        onClick = onChangeLevelClick
                    )
                }

                PinCtaLayout.ChangeLevelOnly -> {
                    PinChangeLevelButton(
                        onClick = onChangeLevelClick
                    )
                }

                // No buttons are shown, so the column collapses and the size transform animates
                // the area down to zero height.
                PinCtaLayout.None -> Unit
            }
        }
    }
}

/**
 * Order matters because the first match wins. None beats everything, and Unavailable beats a
 * pending review. For example, reviewBadgeCount = 3 with shouldShowChangeLevelCta = true gives
 * RetryAndChangeLevel, which also renders the change-level button.
 */
private fun PinContentUiModel.toCtaLayout(): PinCtaLayout {
    return when {
        !requiresInteractiveAction -> PinCtaLayout.None
        !isAvailable -> PinCtaLayout.Unavailable
        reviewBadgeCount > 0 -> PinCtaLayout.RetryAndChangeLevel
        shouldShowChangeLevelCta -> PinCtaLayout.ChangeLevelOnly
        playbackState == PhrasePlaybackState.IDLE -> PinCtaLayout.StartLearning
        else -> PinCtaLayout.ResumeLearning
    }
}

private enum class PinCtaLayout {
    StartLearning,
    ResumeLearning,
    RetryAndChangeLevel,
    ChangeLevelOnly,
    Unavailable,
    None
}

/**
 * When disabled, the text drops to 30% alpha and the background to 60%, and clicks are turned off.
 * It shares its test tag with the retry button, and the layouts are exclusive, so only one is
 * present at a time.
 */
@Composable
private fun PinFilledCtaButton(
    textRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    val shape = RoundedCornerShape(8.dp)
    val foregroundColor = if (enabled) {
        colors.systemBlack2
    } else {
        colors.systemBlack2Alpha30
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("home_pin_main_cta_button")
            .clip(shape)
            .background(
                color = if (enabled) {
                    colors.systemWhite1
                } else {
                    colors.systemWhite1Alpha60
                }
            )
            .debouncedClickable(
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(textRes),
            color = foregroundColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp
        )
    }
}

@Composable
private fun PinRetryCtaButton(
    count: Int,
    alpha: Float,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val typography = AppV4ThemeRef.typography
    val colors = LocalAppV4Colors.current
    // The same colour is used for the border and the label, so disabling dims both together.
    val borderColor = colors.systemAmber2.takeIf { enabled } ?: colors.systemAmber2Alpha60
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("home_pin_main_cta_button")
            .clip(shape)
            .background(colors.systemAmber2ActiveStateAlpha10)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape
            )
            .debouncedClickable(
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.video_phrase_pin_home_cta_retry),
            style = typography.getMd4_s16LhNorm600Spw(),
            color = borderColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The badge is hidden for a zero or negative count even if this button is used outside the
        // retry layout.
        if (count > 0) {
            Spacer(modifier = Modifier.width(6.dp))
            // The badge is at least 18×18 dp and fully rounded, so a one-digit count is a circle
            // and longer counts stretch into a pill.
            Box(
                modifier = Modifier
                    .graphicsLayer(alpha = alpha)
                    .defaultMinSize(minWidth = 18.dp, minHeight = 18.dp)
                    .clip(RoundedCornerShape(50))
                    .background(colors.systemAmber2ActiveStateAlpha15)
                    .padding(horizontal = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = count.toString(),
                    style = typography.getXs10LhNorm700Spw(),
                    color = colors.systemAmber2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

@Composable
private fun PinChangeLevelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onClick,
        modifier = modifier.testTag("home_pin_change_level_button"),
        colors = ButtonDefaults.textButtonColors(
            contentColor = LocalAppV4Colors.current.systemBlue2Active
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = stringResource(R.string.video_phrase_pin_home_cta_change_level),
            style = AppV4ThemeRef.typography.getMd3_s16LhNorm600Sps())
    }
}
