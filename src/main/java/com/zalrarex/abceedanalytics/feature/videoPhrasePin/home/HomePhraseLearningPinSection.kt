/*
 * Renders the home screen's phrase-learning pin section in Jetpack Compose. A view-model-bound
 * entry collects state and turns every UI callback into an Intent dispatched back to the view
 * model. The stateless overload draws a header and one body per PinUiState: a loading skeleton, an
 * error card with retry, a no-video prompt, or the loaded card. It then overlays the level modal,
 * the review-fetch error dialog and the achievement dialog when their state asks for them. In the
 * loaded card, the SceneAnimation drives the scene counter and the lesson progress bar, and the
 * body reports the animation as shown once it has played. The CTA area maps the content model to a
 * PinCtaLayout and fades between layouts.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay
import com.zalrarex.abceedanalytics.design.R as DesignR
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningLevelBadge
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.SceneAnimation
import android.graphics.drawable.ColorDrawable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Precision
import com.zalrarex.abceedanalytics.design.R as DesignResources
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.mutableStateOf
import com.zalrarex.abceedanalytics.design.component.TightDialog

/**
 * ホーム画面のフレーズ学習ピン。
 *
 * - ヘッダー行＋「動画を変更」
 * - 本文はローディング時のみスケルトン、成功時はシーン別本文、動画未選択時は空状態＋ CTA
 *
 */
@Composable
fun HomePhraseLearningPinSection(
    viewModel: HomePhraseLearningPinViewModel,
    modifier: Modifier = Modifier,
) {
    // Lifecycle-aware collection stops reading the state flow while the lifecycle is below
    // STARTED, and resumes with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Passes every state field and callback to the stateless overload below. The select-video and
    // change-video callbacks both dispatch the same ChangeVideoClick intent.
    HomePhraseLearningPinSection(
        pin = state.pin,
        sceneAnimation = state.sceneAnimation,
        levelModal = state.modal,
        achievement = state.achievement,
        reviewFetch = state.reviewFetch,
        learningCtaLocked = state.isLearningCtaLocked,
        onRetryClick = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.Retry) },
        onSelectVideoClick = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.ChangeVideoClick) },
        onChangeVideoClick = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.ChangeVideoClick) },
        onMainCtaClick = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.MainCtaClick) },
        onChangeLevelClick = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.ChangeLevelClick) },
        onSceneAnimationShown = {
            viewModel.dispatch(HomePhraseLearningPinContract.Intent.SceneAnimationShown(it))
        },
        onLevelModalDismiss = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.LevelModalDismiss) },
        onLevelSelect = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.LevelSelect(it)) },
        onLevelChangeSubmit = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.LevelChangeSubmit) },
        onLevelChangeErrorDismiss = {
            viewModel.dispatch(HomePhraseLearningPinContract.Intent.LevelChangeErrorDismiss)
        },
        onReviewFetchErrorDismiss = {
            viewModel.dispatch(HomePhraseLearningPinContract.Intent.ReviewFetchErrorDismiss)
        },
        onAchievementSoundCue = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.AchievementSoundCue) },
        onAchievementCloseClick = {
            viewModel.dispatch(HomePhraseLearningPinContract.Intent.AchievementCloseClick)
        },
        onAchievementExitFinished = {
            viewModel.dispatch(HomePhraseLearningPinContract.Intent.AchievementExitFinished)
        },
        modifier = modifier,
    )
}

/**
 * Stateless form: all data comes in as parameters and every user action goes out through a
 * callback, so nothing here holds the pin's business state.
 */
@Composable
fun HomePhraseLearningPinSection(
    pin: HomePhraseLearningPinContract.PinUiState,
    sceneAnimation: HomePhraseLearningPinContract.SceneAnimation,
    levelModal: HomePhraseLearningPinContract.LevelModalUiState?,
    achievement: HomePhraseLearningPinContract.AchievementUiState?,
    reviewFetch: HomePhraseLearningPinContract.ReviewFetchUiState,
    learningCtaLocked: Boolean,
    onRetryClick: () -> Unit,
    onSelectVideoClick: () -> Unit,
    onChangeVideoClick: () -> Unit,
    onMainCtaClick: () -> Unit,
    onChangeLevelClick: () -> Unit,
    onSceneAnimationShown: (HomePhraseLearningPinContract.SceneAnimation) -> Unit,
    onLevelModalDismiss: () -> Unit,
    onLevelSelect: (PhraseLearningPinLevel) -> Unit,
    onLevelChangeSubmit: () -> Unit,
    onLevelChangeErrorDismiss: () -> Unit,
    onReviewFetchErrorDismiss: () -> Unit,
    onAchievementSoundCue: () -> Unit,
    onAchievementCloseClick: () -> Unit,
    onAchievementExitFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the Loading state counts as loading here. LoadError and Loaded are neither loading nor
    // no-video.
    val isLoading = pin is HomePhraseLearningPinContract.PinUiState.Loading
    val isNoVideo = pin is HomePhraseLearningPinContract.PinUiState.NoVideo
    // True for Loading, LoadError and Loaded. The header still shows its skeleton while loading,
    // because that branch is checked first.
    val hasVideo = !isNoVideo
    // Null in every state except Loaded, so the drama check below falls to the default text while
    // loading or on error.
    val loadedContent =
        (pin as? HomePhraseLearningPinContract.PinUiState.Loaded)?.content
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header always renders. Its right side is a skeleton bar while loading, the
        // change-video link when a video exists, and empty for NoVideo.
        PinSectionHeader(
            showSkeleton = isLoading,
            showChangeButton = hasVideo,
            changeTextRes = if (loadedContent?.isDrama == true) {
                // Drama wording is used only when loaded content reports isDrama as true. A null
                // or false value picks the plain text.
                R.string.video_phrase_pin_home_change_video_drama
            } else {
                R.string.video_phrase_pin_home_change_video
            },
            onChangeClick = onChangeVideoClick,
        )
        // A fixed 4dp gap between the header row and whichever body follows.
        Spacer(modifier = Modifier.height(4.dp))

        // Exactly one body is drawn per pin state. Loading and Loaded both use the responsive
        // container, so their outer shape and clip match.
        when (pin) {
            is HomePhraseLearningPinContract.PinUiState.Loading -> PinSkeletonBody()
            is HomePhraseLearningPinContract.PinUiState.LoadError -> PinLoadErrorBody(
                onRetry = onRetryClick,
            )
            is HomePhraseLearningPinContract.PinUiState.NoVideo -> PinNoVideoBody(onSelectVideoClick)
            // The card's own dark surface under its white words, the pin's thumbnail above them.
            is HomePhraseLearningPinContract.PinUiState.Loaded -> PinResponsiveContainer(
                thumbnail = {
                    AsyncImage(
                        model = pin.content.thumbnailUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                    )
                },
                info = {
                    PinLoadedBody(
                        content = pin.content,
                        animation = sceneAnimation,
                        showTitle = true,
                        isLearningCtaLocked = learningCtaLocked,
                        onMainCtaClick = onMainCtaClick,
                        onChangeLevelClick = onChangeLevelClick,
                        onSceneAnimationShown = onSceneAnimationShown,
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .background(LocalAppV4Colors.current.systemBlack1),
            )
        }
    }

    // The modal depends only on a non-null modal state, not on the pin state, so it can appear
    // over any body. It is drawn outside the Column, so it does not affect the section's layout.
    if (levelModal != null) {
        PhraseLearningLevelSettingModal(
            modal = levelModal,
            onDismiss = onLevelModalDismiss,
            onLevelSelect = onLevelSelect,
            onSubmit = onLevelChangeSubmit,
            onErrorDismiss = onLevelChangeErrorDismiss,
        )
    }
    // Only the Failed value opens the error dialog. Any other review-fetch state shows nothing.
    if (reviewFetch == HomePhraseLearningPinContract.ReviewFetchUiState.Failed) {
        ReviewFetchErrorDialog(onDismiss = onReviewFetchErrorDismiss)
    }
    // A non-null achievement alone is not enough; its showsDialog flag must also be true before
    // the dialog is composed.
    if (achievement != null && achievement.showsDialog) {
        PinAchievementDialog(
            achievement = achievement,
            onSoundCue = onAchievementSoundCue,
            onCloseClick = onAchievementCloseClick,
            onExitFinished = onAchievementExitFinished,
        )
    }
}

private val REVIEW_BADGE_SIZE = 28.dp
private val ReviewBadgeOffsetX = 8.dp
private val ReviewBadgeRestY = (-14).dp
private val ReviewBadgePopFromY = (-8).dp

private const val SceneAnimationDurationMillis = 500

/**
 * Chooses and animates the buttons under the loaded card. The layout comes from toCtaLayout, and
 * the lock flag disables the main button without changing the layout.
 */
@Composable
private fun PinCtaButtonArea(
    model: PinContentUiModel,
    isLearningCtaLocked: Boolean,
    onMainCtaClick: () -> Unit,
    onChangeLevelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content key is the derived layout, not the whole model, so the fade runs only when the
    // layout changes. For example, a review count going from 2 to 3 inside RetryAndChangeLevel
    // recomposes in place. The old content fades out in 120 ms, the new one fades in over 200 ms
    // after a 50 ms delay, and the height animates over 250 ms without clipping.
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
            // The layout is recomputed from the model this content was created for, matching the
            // content key. A content that is fading out therefore keeps its own buttons.
            when (targetModel.toCtaLayout()) {
                // Shows a disabled-looking label only; no click handler is attached in this
                // layout.
                PinCtaLayout.Unavailable -> PinUnavailableCtaButton(
                    availability = targetModel.availability
                )

                // Start and resume differ only in their label. Both call the same main CTA
                // callback and are disabled while the CTA is locked.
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

                // The retry button's badge fades in with the entering content's alpha. The
                // change-level link sits 8dp below it.
                PinCtaLayout.RetryAndChangeLevel -> {
                    PinRetryCtaButton(
                        count = targetModel.reviewBadgeCount,
                        alpha = retryAlphaState.value,
                        enabled = !isLearningCtaLocked,
                        onClick = onMainCtaClick
                    )
                    PinChangeLevelButton(
                        onClick = onChangeLevelClick
                    )
                }

                // Mastered content offers only a level change; no main CTA is rendered.
                PinCtaLayout.ChangeLevelOnly -> {
                    PinChangeLevelButton(
                        onClick = onChangeLevelClick
                    )
                }

                // Renders an empty column, so the size transform animates the area down to
                // nothing.
                PinCtaLayout.None -> Unit
            }
        }
    }
}

/**
 * Full-width, 40dp white button with dark text. When disabled, both the background and the text
 * switch to their translucent variants and clicks are turned off.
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
    // Foreground and background dim together, so a locked button keeps its contrast ratio.
    val foregroundColor = if (enabled) {
        colors.systemBlack2
    } else {
        colors.systemBlack2Alpha30
    }
    // Shares the main-CTA test tag with the retry button. Each layout holds only one of the two.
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

/**
 * Amber outlined retry button, with an optional count badge after the label.
 */
@Composable
private fun PinRetryCtaButton(
    count: Int,
    alpha: Float,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    // The same color drives both the border and the label, so disabling the button dims both at
    // once.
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
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 16.sp),
            color = borderColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The badge appears only for a positive count. Zero or a negative number shows the bare
        // label with no spacer.
        if (count > 0) {
            Spacer(modifier = Modifier.width(6.dp))
            // Alpha is applied in the graphics layer, so the badge keeps its layout space while it
            // fades. The 18dp minimum with a 50% corner makes a circle for one digit and a pill
            // for wider counts.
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
                    style = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold, lineHeight = 10.sp),
                    color = colors.systemAmber2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Material3 button styled with text-button colors, so it has no filled container and only blue
 * text.
 */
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
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 16.sp))
    }
}

/**
 * Horizontal lesson bar with a current/total label. The fill can animate from an earlier completed
 * count to the current one, then notifies the caller.
 */
@Composable
private fun PinLessonProgressBar(
    current: Int,
    total: Int,
    targetCompleted: Int?,
    animationStartDelayMillis: Long,
    modifier: Modifier = Modifier,
    onFinished: (() -> Unit)? = null,
) {
    val colors = LocalAppV4Colors.current
    // A total of zero gives an empty bar instead of a division by zero. For example, 4 of 10 gives
    // 0.4.
    val currentFraction = if (total > 0) current.toFloat() / total.toFloat() else 0f
    // The bar starts from targetCompleted when given and animates to the current fraction.
    val start = if (targetCompleted != null && total > 0) targetCompleted.toFloat() / total.toFloat() else currentFraction
    // The effect below runs once per Animatable. Reading the callback through this state lets it
    // call the newest lambda without restarting the animation.
    val currentOnFinished by rememberUpdatedState(onFinished)
    // Keyed on both inputs, so a new start or target creates a fresh Animatable. The effect keyed
    // on it then restarts. Example: total 10, targetCompleted 3, current 4 gives a start of 0.3
    // that animates to 0.4.
    val progress = remember(targetCompleted, currentFraction) { Animatable(start) }
    LaunchedEffect(progress) {
        // When there is nothing to animate, the callback fires at once. This happens when
        // targetCompleted is null, or equals the current count. Both fractions come from the same
        // division, so the equality is exact.
        if (progress.value == currentFraction) {
            currentOnFinished?.invoke()
            return@LaunchedEffect
        }
        // The caller passes 500 ms for a scene jump, so the fill starts after the counter has
        // slid.
        delay(animationStartDelayMillis)
        progress.animateTo(
            targetValue = currentFraction,
            animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        )
        // Reached only if the animation completes. Leaving composition cancels the effect, and
        // then no callback fires.
        currentOnFinished?.invoke()
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(4.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(colors.monotone2),
        ) {
            // The inner width reads the animated value during composition, so the fill recomposes
            // on every frame of the 500 ms tween.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress.value)
                    .fillMaxHeight()
                    .background(colors.systemGreen1),
            )
        }
        // The label shows the final counts straight away, even while the bar is still filling.
        Text(
            text = "$current/$total",
            color = colors.systemWhite1,
            fontSize = 11.sp,
            lineHeight = 11.sp,
        )
    }
}

/**
 * Fixed-height 354dp dark card with a single centered retry chip. The whole chip is the click
 * target.
 */
@Composable
private fun PinLoadErrorBody(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(354.dp)
            .background(colors.monotone7, RoundedCornerShape(24.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .testTag("home_pin_retry_button")
                .height(32.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(colors.monotone6)
                .debouncedClickable(onClick = onRetry)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.video_phrase_pin_home_error_chip),
                color = colors.monotone1,
                fontSize = 14.sp,
                lineHeight = 14.sp,
            )
            Icon(
                painter = painterResource(DesignR.drawable.redo_active_v4),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colors.monotone1,
            )
        }
    }
}

/**
 * Loaded card text area: title, level badge, scene counter, scene name with lesson bar, and CTAs.
 * It also reports the given SceneAnimation as shown exactly once per animation value, by one of
 * three routes.
 */
@Composable
private fun PinLoadedBody(
    content: PinContentUiModel,
    animation: SceneAnimation,
    showTitle: Boolean,
    isLearningCtaLocked: Boolean,
    onMainCtaClick: () -> Unit,
    onChangeLevelClick: () -> Unit,
    onSceneAnimationShown: (SceneAnimation) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current

    val isBarOnly = animation is SceneAnimation.BarOnly
    // The progress bar reports the animation itself once it has filled
    val barReportsCompletion = isBarOnly && content.isLearningPhase && content.lessonCount > 0
    // The scene counter reports the animation itself once it has counted up
    val isSceneCountUp = animation is SceneAnimation.SceneCountUp

    // Remembered per animation and callback, so the same lambda reaches the bar, the counter and
    // the delay effect. It reports the animation value it was created for.
    val reportShown: () -> Unit = remember(animation, onSceneAnimationShown) {
        { onSceneAnimationShown(animation) }
    }

    // Otherwise the animation is reported after a fixed delay
    if (animation != SceneAnimation.None && !barReportsCompletion && !isSceneCountUp) {
        // Keyed on the animation, so a new value restarts the wait. The 1000 ms for a jump matches
        // the bar's 500 ms start delay plus its 500 ms fill.
        LaunchedEffect(animation) {
            // The outer check already excludes count-up and None. Those branches return without
            // reporting.
            when (animation) {
                is SceneAnimation.Jump -> { delay(1000) }
                is SceneAnimation.BarOnly -> { delay(500) }
                is SceneAnimation.SceneCountUp,
                SceneAnimation.None -> return@LaunchedEffect
            }
            // Runs only if the delay finished while the card stayed composed.
            reportShown()
        }
    }

    // Cards with a title center their contents vertically in the 16dp-spaced column; otherwise the
    // contents stack from the top.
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
                // Cross-fades the badge over 400 ms when the phase enters or leaves
                // CompletedMastered. The level itself is not part of the cross-fade target.
                Crossfade(
                    targetState = content.phase == PinLearningPhase.CompletedMastered,
                    animationSpec = tween(400, easing = pinEaseOut),
                    label = "PinLevelBadge",
                ) { isMastered ->
                    PhraseLearningLevelBadge(
                        content.level,
                        mastered = isMastered,
                    )
                }

                // The third argument is the scene number to show first. Jump and count-up start
                // from their recorded number; bar-only and none show the current number with no
                // slide. The counter reports completion only for a count-up.
                PinSceneCounter(
                    content.sceneNumber,
                    content.sceneCount,
                    when (val anim = animation) {
                        is SceneAnimation.Jump -> anim.fromSceneNumber
                        is SceneAnimation.SceneCountUp -> anim.fromSceneNumber
                        is SceneAnimation.BarOnly,
                        SceneAnimation.None -> null
                    },
                    onJumpFinished = if (isSceneCountUp) reportShown else null
                )
            }

            // While the learning section is hiding, this keeps the last learning-phase model. The
            // fading content then shows the old scene name and counts instead of the new phase's
            // values.
            val visibleInfo = rememberVisibleSceneInfo(content, content.isLearningPhase)

            // Enter fades in 200 ms after 50 ms while expanding over 250 ms. Exit fades in 120 ms
            // while shrinking over 200 ms.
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
                        color = colors.systemWhite1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false
                    )
                    val isJump = animation is SceneAnimation.Jump
                    // Arguments: completed and total counts from the held model, then the start
                    // count. A jump starts from 0, bar-only from its recorded count, and the
                    // others start at the current value. Only a jump waits 500 ms before filling.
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
                        onFinished = if (barReportsCompletion) reportShown else null
                    )
                }
            }
        }

        // The CTA area gets the live model, not the held one, so its buttons switch to the new
        // phase right away.
        PinCtaButtonArea(
            content,
            isLearningCtaLocked,
            onMainCtaClick,
            onChangeLevelClick
        )
    }
}

/**
 * 沒有影片時顯示插圖、說明文字與選擇影片按鈕。
 */
@Composable
private fun PinNoVideoBody(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // A 366dp dark card: an illustration with centered text fills the top 288dp, and the
  // select-video button is pinned to the bottom.
  val appV4Colors = LocalAppV4Colors.current

  Box(
    modifier = modifier
      .fillMaxWidth()
      .height(366.dp)
      .clip(RoundedCornerShape(24.dp))
      .background(appV4Colors.systemBlack1),
  ) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(288.dp)
        .align(Alignment.TopCenter),
    ) {
      // The bundled drawable is loaded through Coil at the exact size it is laid out, cropped, and
      // anchored to its start edge.
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(DesignResources.drawable.phrase_learning_pin)
          .precision(Precision.EXACT)
          .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize(),
        alignment = Alignment.CenterStart,
      )

      // The title and description sit 28dp apart, centered over the illustration, with 16dp side
      // padding.
      Column(
        modifier = Modifier
          .align(Alignment.Center)
          .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(
          text = stringResource(R.string.video_phrase_pin_home_no_video_title),
          color = appV4Colors.systemWhite1,
          fontSize = 20.sp,
          fontWeight = FontWeight.SemiBold,
          lineHeight = 20.sp,
          textAlign = TextAlign.Center,
        )
        Text(
          text = stringResource(R.string.video_phrase_pin_home_no_video_description),
          color = appV4Colors.systemWhite1,
          fontSize = 12.sp,
          lineHeight = 19.2.sp,
          textAlign = TextAlign.Center,
        )
      }
    }

    // 16dp of padding around a 40dp button takes 72dp at the bottom. Together with the 288dp image
    // area, that fills 360dp of the 366dp card.
    Box(
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .fillMaxWidth()
        .padding(16.dp)
        .height(40.dp)
        .testTag("home_pin_select_video_button")
        .clip(RoundedCornerShape(8.dp))
        .background(appV4Colors.systemWhite1)
        .debouncedClickable(onClick = onClick),
      contentAlignment = Alignment.Center,
    ) {
      Text(
        text = stringResource(R.string.video_phrase_pin_home_select_video),
        color = appV4Colors.systemBlack2,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp,
      )
    }
  }
}

/**
 * Scene number with a vertical slide when it changes from a given earlier number. It also tells
 * the caller when the shown number has settled on the current scene.
 */
@Composable
    private fun PinSceneCounter(
        sceneNumber: Int,
        totalScenes: Int,
        displayedSceneNumber: Int?,
        modifier: Modifier = Modifier,
        onJumpFinished: (() -> Unit)? = null
    ) {
        val colors = LocalAppV4Colors.current
        // Starts at the earlier number when one is given. The remember keys make a new state
        // whenever either input changes.
        val displayedSceneNumberState = remember(sceneNumber, displayedSceneNumber) {
            mutableIntStateOf(displayedSceneNumber ?: sceneNumber)
        }
        // After the first frame shows the earlier number, this moves the target to the current
        // one. The transition then animates; for example, 3 slides up and out while 4 slides in
        // from below over 500 ms.
        LaunchedEffect(sceneNumber, displayedSceneNumber) {
            displayedSceneNumberState.intValue = sceneNumber
        }
        val transition = updateTransition(
            targetState = displayedSceneNumberState.intValue,
            label = "PinSceneNumberJump"
        )
        val latestOnJumpFinished = rememberUpdatedState(onJumpFinished)

        // Rechecked whenever the transition's current or target state changes. It fires once both
        // equal the scene number, that is, after any slide has finished. With no earlier number,
        // or one equal to the current number, it fires on first composition.
        LaunchedEffect(
            transition.currentState,
            transition.targetState,
            sceneNumber
        ) {
            if (transition.currentState == sceneNumber &&
                transition.targetState == sceneNumber
            ) {
                latestOnJumpFinished.value?.invoke()
            }
        }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.video_phrase_pin_home_scene_label),
                color = colors.systemWhite1,
                fontSize = 12.sp,
                lineHeight = 12.sp
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The content lambda receives the number for each state. During a slide, the old
                // and new numbers are both composed, each in its own Text.
                transition.AnimatedContent(
                    transitionSpec = {
                        // Without a previous scene number the counter shows the value without animating.
                        if (displayedSceneNumber == null) {
                            EnterTransition.None togetherWith ExitTransition.None
                        } else {
                            (slideInVertically(
                                animationSpec = tween(
                                    durationMillis = 500,
                                    easing = FastOutSlowInEasing
                                ),
                                initialOffsetY = { fullHeight -> fullHeight }
                            ) + fadeIn(
                                animationSpec = tween(
                                    durationMillis = 500
                                )
                            )) togetherWith (slideOutVertically(
                                animationSpec = tween(
                                    durationMillis = 500,
                                    easing = FastOutSlowInEasing
                                ),
                                targetOffsetY = { fullHeight -> -fullHeight }
                            ) + fadeOut(
                                animationSpec = tween(
                                    durationMillis = 500
                                )
                            ))
                        }
                    }
                ) { number ->
                    Text(
                        text = number.toString(),
                        color = colors.systemWhite1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }

                // Total scenes are shown in smaller text after the animated number and never
                // animate.
                Text(
                    text = "/$totalScenes",
                    color = colors.systemWhite1,
                    fontSize = 12.sp,
                    lineHeight = 12.sp
                )
            }
        }
    }

// Header of the pin section: title on the left, and either a loading bar
// or the "change video" button on the right.
@Composable
private fun PinSectionHeader(
    showSkeleton: Boolean,
    showChangeButton: Boolean,
    changeTextRes: Int,
    onChangeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Color scheme for the header: monotone1 for the title and monotone2 for the change link.
    val scheme = LocalAppV4Colors.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.video_phrase_pin_home_section_title),
            color = scheme.monotone1,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp
        )

        // Loading takes priority over the change link. In the NoVideo state neither branch
        // matches, and the right side stays empty.
        when {
            showSkeleton -> {
                PinSkeletonBar(
                    height = 12.dp,
                    modifier = Modifier.width(86.dp)
                )
            }

            showChangeButton -> {
                Row(
                    modifier = Modifier
                        .testTag("home_pin_change_video_button")
                        .debouncedClickable(onClick = onChangeClick),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(changeTextRes),
                        color = scheme.monotone2,
                        fontSize = 12.sp,
                        lineHeight = 12.sp
                    )
                    Icon(
                        painter = painterResource(DesignR.drawable.forward_secondary_v4),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = scheme.monotone2
                    )
                }
            }
        }
    }
}

/**
 * Plain rounded placeholder block; the caller sets its width, height and corner shape.
 */
@Composable
private fun PinSkeletonBar(
    height: Dp,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(100.dp)
) {
    val scheme = LocalAppV4Colors.current

    Box(
        modifier = modifier
            .height(height)
            .background(scheme.monotone5, shape)
    )
}

/**
 * Loading placeholder inside the same responsive container as the loaded card. A flat gray box
 * stands in for the thumbnail, and the info slot ignores the argument it receives.
 */
@Composable
private fun PinSkeletonBody(modifier: Modifier = Modifier) {
    val scheme = LocalAppV4Colors.current

    PinResponsiveContainer(
        {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppV4Colors.current.monotone5)
            )
        },
        info = { _ ->
            PinSkeletonSceneInfo(showSkeleton = true)
        },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(scheme.monotone7)
    )
}

/**
 * Gray bars sized like the loaded card's pieces: title 120x18, badge 48x20, counter 88x16, scene
 * name 120x16, a 4dp bar with a 24x11 count, and a 40dp CTA. The one call shown passes true.
 */
@Composable
private fun PinSkeletonSceneInfo(
    showSkeleton: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(
            16.dp,
            if (showSkeleton) Alignment.CenterVertically else Alignment.Top
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (showSkeleton) {
                PinSkeletonBar(
                    height = 18.dp,
                    modifier = Modifier.width(120.dp)
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PinSkeletonBar(
                    height = 20.dp,
                    modifier = Modifier.width(48.dp)
                )
                PinSkeletonBar(
                    height = 16.dp,
                    modifier = Modifier.width(88.dp)
                )
            }

            PinSkeletonBar(
                height = 16.dp,
                modifier = Modifier.width(120.dp)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PinSkeletonBar(
                    height = 4.dp,
                    modifier = Modifier.weight(1f)
                )
                PinSkeletonBar(
                    height = 11.dp,
                    modifier = Modifier.width(24.dp)
                )
            }
        }

        // The full-width 40dp bar with an 8dp corner matches the main CTA button's size and shape.
        PinSkeletonBar(
            height = 40.dp,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp)
        )
    }
}

/**
 * Gray, non-clickable 40dp label shown in place of the CTA when the content disables it.
 */
@Composable
private fun PinUnavailableCtaButton(
    availability: PinAvailability,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("home_pin_unavailable_cta")
            .clip(RoundedCornerShape(8.dp))
            .background(colors.monotone4),
        contentAlignment = Alignment.Center,
    ) {
        // Only the delivery-ended and rental-expired cases have their own messages. The other
        // three listed availabilities share the fallback text.
        val textRes = when (availability) {
            PinAvailability.DeliveryEnded -> R.string.video_phrase_pin_home_unavailable_delivery_ended
            PinAvailability.RentalExpired -> R.string.video_phrase_pin_home_unavailable_rental_expired
            PinAvailability.Unavailable, PinAvailability.Watchable, PinAvailability.PlanRequired ->
                R.string.video_phrase_pin_home_unavailable_fallback
        }
        Text(
            text = stringResource(textRes),
            color = colors.monotone2,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
        )
    }
}

@Composable
private fun PinVideoTitle(model: PinContentUiModel, modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    val episodeLabel = model.episodeLabel
    // With an episode label the title shrinks from 18sp to 16sp, and its line height follows the
    // font size.
    val titleFontSize = if (episodeLabel != null) 16.sp else 18.sp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Long titles are cut to two lines with an ellipsis.
        Text(
            text = model.title,
            color = colors.systemWhite1,
            fontSize = titleFontSize,
            fontWeight = FontWeight.Bold,
            lineHeight = titleFontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        if (episodeLabel != null) {
            Text(
                text = episodeLabel,
                color = colors.systemWhite1,
                fontSize = 12.sp,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Confirming and dismissing both call the same callback, so either way of closing sends the same
 * intent.
 */
@Composable
private fun ReviewFetchErrorDialog(onDismiss: () -> Unit) {
    TightDialog(
        title = stringResource(R.string.video_phrase_pin_error_title),
        message = stringResource(R.string.video_phrase_pin_error_message),
        confirmText = stringResource(R.string.common_ok),
        onConfirm = onDismiss,
        onDismiss = onDismiss,
        testTagPrefix = "home_pin_review_fetch_error",
    )
}

// Keeps showing the last model taken while `animated` was true.
@Composable
private fun rememberVisibleSceneInfo(model: PinContentUiModel, animated: Boolean): PinContentUiModel {
    // Remembered without a key, so the first model is kept even if animated is false on the first
    // composition.
    val visibleInfoState = remember { mutableStateOf(model) }
    // The state is written during composition, so the value returned in this pass is already the
    // new model.
    if (animated) visibleInfoState.value = model
    return visibleInfoState.value
}

/**
 * Maps a content model to the button layout used by the CTA area and as its animation key.
 */
private fun PinContentUiModel.toCtaLayout(): PinCtaLayout {
    // A disabled CTA wins over every phase.
    if (isCtaDisabled) return PinCtaLayout.Unavailable
    return when (phase) {
        // Not-started and in-progress phases need a next lesson; without one, no buttons are
        // shown.
        PinLearningPhase.NotStarted ->
            if (nextLesson != null) PinCtaLayout.StartLearning else PinCtaLayout.None
        PinLearningPhase.InProgress ->
            if (nextLesson != null) PinCtaLayout.ResumeLearning else PinCtaLayout.None
        // Completed phases do not check for a next lesson. Review content always gets retry plus
        // level change, and mastered content only the level change.
        PinLearningPhase.CompletedReview -> PinCtaLayout.RetryAndChangeLevel
        PinLearningPhase.CompletedMastered -> PinCtaLayout.ChangeLevelOnly
    }
}
