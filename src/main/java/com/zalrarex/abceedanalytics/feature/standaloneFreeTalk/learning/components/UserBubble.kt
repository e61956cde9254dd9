/*
 * Draws one user chat message as a right-aligned bubble, with an optional feedback area under the
 * text. UserBubble picks the feedback UI from `sub.hasFeedback` and `sub.feedbackState`. With
 * feedback, it shows an icon row (spinner, warning badge or tappable icon) and an animated panel
 * that holds FeedbackPanel once the state is Shown and visible. Without feedback, it shows a
 * check-mark row instead. The presentation value (STANDALONE or TALK_CAFE) changes colours,
 * padding, whether the icon row appears and whether correction points are highlighted. Panel
 * visibility lives in a MutableTransitionState that a LaunchedEffect retargets whenever visibility
 * flips.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TestTags

/**
 * `instant` replaces the panel's enter and exit animations with none. `onIconClick` is wired only
 * to the icon row's circle. `feedbackActions` is passed through as FeedbackPanel content.
 * `feedbackReactionEnabled` becomes the panel's `enabled` flag. Defaults render a standalone
 * bubble with feedback shown and no callbacks.
 */
@Composable
fun UserBubble(
    localId: String,
    sub: BubbleSub.UserBubble,
    modifier: Modifier = Modifier,
    instant: Boolean = false,
    onIconClick: () -> Unit = {},
    showFeedback: Boolean = true,
    cornerRadius: Dp = 24.dp,
    fillWidth: Boolean = false,
    feedbackActions: (@Composable () -> Unit)? = null,
    presentation: UserBubbleFeedbackPresentation = UserBubbleFeedbackPresentation.STANDALONE,
    onFeedbackReaction: (FreeTalkReaction) -> Unit = {},
    feedbackReactionEnabled: Boolean = true
) {
    val colors = LocalAppV4Colors.current
    // This one flag drives text highlighting, bottom padding, icon-row visibility, background
    // colours and the panel presentation below.
    val isTalkCafe = presentation == UserBubbleFeedbackPresentation.TALK_CAFE
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda.
    val contentDescription = stringResource(R.string.freetalk_a11y_user_bubble)
    // Correction points are only rendered in TalkCafe while the feedback is visible
    val englishTextWithCorrectionPoint = (sub.feedbackState as? FeedbackState.Shown)
        ?.takeIf { isTalkCafe && showFeedback && sub.hasFeedback && it.visible }
        ?.englishTextWithCorrectionPoint
    // Keyed on both inputs, so the correction string is re-parsed only when it or the plain text
    // changes. In a standalone bubble the correction text is always null, so this yields
    // AnnotatedString(sub.englishText) with no styling.
    val annotated = remember(sub.englishText, englishTextWithCorrectionPoint) {
        englishTextWithCorrectionPoint
            ?.let { CorrectionPointText.parse(it) }
            ?.toAnnotatedString()
            ?: AnnotatedString(sub.englishText)
    }

    // The 32dp start padding keeps long messages from reaching the left edge, and End arrangement
    // pushes the bubble to the right.
    Row(
        modifier = modifier.fillMaxWidth().padding(start = 32.dp),
        horizontalArrangement = Arrangement.End
    ) {
        // Bubble
        Column(
            modifier = Modifier
                .then(if (fillWidth) Modifier.fillMaxWidth() else Modifier)
                .clip(
                    RoundedCornerShape(
                        topStart = cornerRadius,
                        topEnd = cornerRadius,
                        bottomEnd = 0.dp,
                        bottomStart = cornerRadius
                    )
                )
                .semantics {
                    // `this.` selects the semantics property, because the local val above has the
                    // same name and would otherwise be assigned to itself.
                    this.contentDescription = contentDescription
                }
                .testTag(TestTags.userBubbleTag(localId))
        ) {
            // In standalone mode with feedback shown, the bottom padding is 0dp, so the text flows
            // straight into the feedback row, which shares the monotone8 background. TalkCafe
            // keeps 16dp because its rows use a different background.
            Text(
                text = annotated,
                color = colors.monotone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 25.6.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.monotone8)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (showFeedback && !isTalkCafe) 0.dp else 16.dp
                    )
            )

            // Feedback area
            if (showFeedback) {
                // Copied into a local val so the `is` checks below, including inside the
                // AnimatedVisibility lambda, can smart-cast it.
                val feedbackState = sub.feedbackState
                if (sub.hasFeedback) {
                    // True only for a Shown state whose `visible` flag is set. None, Loading and
                    // Error all give false. The value drives both the panel's visibility and the
                    // icon tint.
                    val isPositive = feedbackState is FeedbackState.Shown && feedbackState.visible
                    // Standalone always shows the icon row. TalkCafe shows it only while loading
                    // or after an error, so there the panel alone carries Shown feedback.
                    if (shouldShowFeedbackIcon(feedbackState, isTalkCafe)) {
                        FeedbackIconRow(
                            localId = localId,
                            isLoading = feedbackState is FeedbackState.Loading,
                            isError = feedbackState is FeedbackState.Error,
                            isPositive = isPositive,
                            enabled = feedbackState !is FeedbackState.Loading,
                            isTalkCafe = isTalkCafe,
                            onClick = onIconClick
                        )
                    }

                    // Feedback panel — animate in/out
                    val visibleState = remember(instant, localId) {
                        // Initial and target are both set to the current value, so the first
                        // composition shows the panel in its final state without animating. A
                        // fresh state is created whenever `instant` or `localId` changes.
                        MutableTransitionState(isPositive).apply { targetState = isPositive }
                    }
                    // After the first composition, changes to `isPositive` reach the transition
                    // only through this effect, which starts the enter or exit animation.
                    LaunchedEffect(isPositive) {
                        visibleState.targetState = isPositive
                    }

                    // Enter expands from the top over 300ms while fading in. Exit shrinks toward
                    // the top over 220ms with no fade. With `instant`, both are skipped.
                    AnimatedVisibility(
                        visibleState = visibleState,
                        enter = if (instant) EnterTransition.None else expandVertically(animationSpec = tween(300), expandFrom = Alignment.Top) + fadeIn(tween(300)),
                        exit = if (instant) ExitTransition.None else shrinkVertically(animationSpec = tween(220), shrinkTowards = Alignment.Top)
                    ) {
                        // During the exit animation, the content is still composed while the state
                        // may already have left Shown. This check then renders nothing, and it
                        // also smart-casts the state to read its fields.
                        if (feedbackState is FeedbackState.Shown) {
                            FeedbackPanel(
                                exampleEnglishText = feedbackState.exampleEnglishText,
                                text = feedbackState.text,
                                localId = localId,
                                content = feedbackActions,
                                presentation = if (isTalkCafe) {
                                    // Maps the bubble's presentation onto the panel's own enum,
                                    // one value for one value.
                                    FeedbackPanelPresentation.TALK_CAFE
                                } else {
                                    FeedbackPanelPresentation.STANDALONE
                                },
                                reaction = feedbackState.reaction,
                                onReaction = onFeedbackReaction,
                                enabled = feedbackReactionEnabled
                            )
                        }
                    }
                } else {
                    // Messages without feedback always get this row, whatever their feedbackState
                    // is.
                    FeedbackNaturalRow(
                        localId = localId,
                        presentation = presentation
                    )
                }
            }
        }
    }
}

/**
 * Examples: STANDALONE with any state gives true; TALK_CAFE with None or Shown gives false;
 * TALK_CAFE with Loading or Error gives true.
 */
private fun shouldShowFeedbackIcon(
    feedbackState: FeedbackState?,
    isTalkCafe: Boolean
): Boolean =
    !isTalkCafe || feedbackState is FeedbackState.Loading || feedbackState is FeedbackState.Error

/** Shown instead of the feedback icon when the message needs no feedback. */
@Composable
private fun FeedbackNaturalRow(
    localId: String,
    presentation: UserBubbleFeedbackPresentation,
    modifier: Modifier = Modifier
) {
    // Uses the same background choice as FeedbackIconRow, so both rows look alike under the text.
    val colors = LocalAppV4Colors.current
    val isTalkCafe = presentation == UserBubbleFeedbackPresentation.TALK_CAFE
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                if (isTalkCafe) {
                    colors.monotone1Alpha5
                } else {
                    colors.monotone8
                }
            )
            .padding(16.dp)
            .testTag(TestTags.userFeedbackNaturalTag(localId)),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 32dp box matches the size of the feedback icon circle, so the 16dp check sits where
        // that icon would be.
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // The icon is left without a content description because the label next to it carries
            // the meaning.
            Icon(
                painter = painterResource(DesignR.drawable.check_v4),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .testTag(TestTags.userFeedbackNaturalIconTag(localId)),
                tint = colors.greenCaribbean
            )
        }
        // TalkCafe shows the label bold in monotone1. Standalone shows it normal weight in the
        // lighter monotone3.
        Text(
            text = stringResource(R.string.freetalk_user_feedback_natural),
            modifier = Modifier.testTag(TestTags.userFeedbackNaturalLabelTag(localId)),
            color = if (isTalkCafe) {
                colors.monotone1
            } else {
                colors.monotone3
            },
            fontSize = 14.sp,
            fontWeight = if (isTalkCafe) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * Draws a 32dp circular tap target that shows either a rotating spinner (loading) or the feedback
 * icon. In the error case a warning badge is laid over its top-end corner. Clicks are debounced
 * and can be switched off through `enabled`.
 */
@Composable
private fun FeedbackIconRow(
    localId: String,
    isLoading: Boolean,
    isError: Boolean,
    isPositive: Boolean,
    enabled: Boolean,
    isTalkCafe: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                if (isTalkCafe) {
                    colors.monotone1Alpha5
                } else {
                    colors.monotone8
                }
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This outer Box exists so the warning badge can overlay the circle through
        // `align(Alignment.TopEnd)`.
        Box(contentAlignment = Alignment.Center) {
            // Icon container
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(
                        if (isLoading) {
                            // The circle is transparent while loading, so only the spinner graphic
                            // is visible.
                            Color.Transparent
                        } else {
                            if (isTalkCafe) {
                                colors.monotone1Alpha8
                            } else {
                                colors.monotone6
                            }
                        }
                    )
                    .debouncedClickable(enabled = enabled, onClick = onClick)
                    .testTag(TestTags.userFeedbackIconTag(localId)),
                contentAlignment = Alignment.Center
            ) {
                if (isLoading) {
                    // The infinite transition is created only inside the loading branch, so it
                    // runs only while the spinner is composed.
                    val infiniteTransition = rememberInfiniteTransition(label = "fb_spinner")
                    // The angle climbs linearly from 0 to 360 every 1000ms, then jumps back to 0
                    // with Restart. Because 0° and 360° look the same, the turn appears
                    // continuous.
                    val angle by infiniteTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(1_000, easing = LinearEasing),
                            repeatMode = RepeatMode.Restart
                        ),
                        label = "fb_spinner_angle"
                    )
                    Box(
                        modifier = Modifier.size(24.dp).testTag(TestTags.userFeedbackLoadingTag(localId))
                    ) {
                        // `Color.Unspecified` keeps the drawable's own colours instead of tinting
                        // it.
                        Icon(
                            painter = painterResource(R.drawable.ic_freetalk_spinner),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).rotate(angle),
                            tint = Color.Unspecified
                        )
                    }
                } else {
                    // The icon stays the same on error, but its accessibility description switches
                    // to the error string.
                    Icon(
                        painter = painterResource(DesignR.drawable.aifeedback_v4),
                        contentDescription = stringResource(
                            if (isError) {
                                R.string.freetalk_a11y_user_feedback_error
                            } else {
                                R.string.freetalk_a11y_user_feedback_icon
                            }
                        ),
                        modifier = Modifier.size(16.dp),
                        tint = when (isPositive) {
                            // A panel that is already showing dims the icon to monotone3.
                            true -> colors.monotone3
                            // When nothing is shown, the icon is monotone1 if clickable and
                            // monotone3 if disabled.
                            false -> if (enabled) colors.monotone1 else colors.monotone3
                        }
                    )
                }
            }

            // The badge is nudged 4dp left so it overlaps the circle's top-right edge rather than
            // sitting outside it.
            if (isError) {
                Icon(
                    painter = painterResource(DesignR.drawable.warning_default_v4),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-4).dp, y = 0.dp)
                        .size(16.dp)
                        .testTag(TestTags.userFeedbackErrorTag(localId)),
                    tint = colors.yellowPizazz
                )
            }
        }
    }
}

/**
 * Feedback is available but none is requested yet (None state), so only the tappable icon row is
 * drawn under the text.
 */
@Preview(showBackground = true)
@Composable
private fun UserBubbleAvailablePreview() {
    AppV4Theme {
        Column {
            UserBubble(
                localId = "preview",
                presentation = UserBubbleFeedbackPresentation.STANDALONE,
                sub = BubbleSub.UserBubble(
                    englishText = PreviewSampleData.englishText,
                    hasFeedback = true,
                    feedbackState = FeedbackState.None
                )
            )
        }
    }
}

/**
 * TalkCafe message with no feedback, showing the bold check-mark row on the tinted background.
 */
@Preview(showBackground = true)
@Composable
private fun UserBubbleNaturalPreview() {
    AppV4Theme {
        Column {
            UserBubble(
                localId = "preview",
                presentation = UserBubbleFeedbackPresentation.TALK_CAFE,
                sub = BubbleSub.UserBubble(
                    englishText = PreviewSampleData.englishTextNatural,
                    hasFeedback = false,
                    feedbackState = FeedbackState.None
                )
            )
        }
    }
}

/**
 * Shown feedback in standalone mode. The panel appears only if this Shown value's `visible` flag
 * is true.
 */
@Preview(showBackground = true)
@Composable
private fun UserBubbleShownPreview() {
    AppV4Theme {
        Column {
            UserBubble(
                localId = "preview",
                presentation = UserBubbleFeedbackPresentation.STANDALONE,
                sub = BubbleSub.UserBubble(
                    englishText = PreviewSampleData.englishText,
                    hasFeedback = true,
                    feedbackState = FeedbackState.Shown(
                        text = PreviewSampleData.feedbackText,
                        exampleEnglishText = PreviewSampleData.feedbackExampleEnglish,
                        reaction = null
                    )
                )
            )
        }
    }
}

/**
 * Loading state, showing the rotating spinner in a transparent circle.
 */
@Preview(showBackground = true)
@Composable
private fun UserBubbleLoadingPreview() {
    AppV4Theme {
        Column {
            UserBubble(
                localId = "preview",
                presentation = UserBubbleFeedbackPresentation.STANDALONE,
                sub = BubbleSub.UserBubble(
                    englishText = PreviewSampleData.englishText,
                    hasFeedback = true,
                    feedbackState = FeedbackState.Loading
                )
            )
        }
    }
}

/**
 * Error state, showing the feedback icon with its error description and the yellow warning badge.
 */
@Preview(showBackground = true)
@Composable
private fun UserBubbleErrorPreview() {
    AppV4Theme {
        Column {
            UserBubble(
                localId = "preview",
                presentation = UserBubbleFeedbackPresentation.STANDALONE,
                sub = BubbleSub.UserBubble(
                    englishText = PreviewSampleData.englishText,
                    hasFeedback = true,
                    feedbackState = FeedbackState.Error
                )
            )
        }
    }
}

/** Sample texts shared by the previews above. */
private object PreviewSampleData {
    /**
     * This differs from the natural and example sentences only by "play" versus "played", so the
     * previews pair a flawed sentence with its correction.
     */
    const val englishText = "I went to the park yesterday and play soccer with my friends."
    const val englishTextNatural = "I went to the park yesterday and played soccer with my friends."
    const val feedbackText = "Use the past tense for both verbs: \"played\" instead of \"play\"."
    const val feedbackExampleEnglish = "I went to the park yesterday and played soccer with my friends."
}
