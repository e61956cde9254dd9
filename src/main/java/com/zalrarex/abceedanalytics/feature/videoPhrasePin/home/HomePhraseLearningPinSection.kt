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
    // Collection pauses while the lifecycle is below STARTED, so the pin does not recompose off
    // screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Delegates to the stateless overload, which can be previewed or tested without a view model.
    HomePhraseLearningPinSection(
        pin = state.pin,
        sceneAnimation = state.sceneAnimation,
        levelModal = state.modal,
        achievement = state.achievement,
        reviewFetch = state.reviewFetch,
        learningCtaLocked = state.isLearningCtaLocked,
        onRetryClick = viewModel::chooseRetry,
        onSelectVideoClick = viewModel::chooseSelectVideo,
        onChangeVideoClick = viewModel::chooseChangeVideo,
        onMainCtaClick = viewModel::chooseMainCta,
        onChangeLevelClick = viewModel::chooseChangeLevel,
        onSceneAnimationShown = viewModel::onSceneAnimationShown,
        onLevelModalDismiss = viewModel::chooseLevelModalDismiss,
        onLevelSelect = viewModel::chooseLevel,
        onLevelChangeSubmit = viewModel::chooseLevelChangeSubmit,
        onLevelChangeErrorDismiss = viewModel::chooseLevelChangeErrorDismiss,
        onReviewFetchErrorDismiss = viewModel::chooseReviewFetchErrorDismiss,
        onAchievementSoundCue = viewModel::chooseAchievementSoundCue,
        onAchievementCloseClick = viewModel::chooseAchievementCloseClick,
        onAchievementExitFinished = viewModel::chooseAchievementExitFinished,
        modifier = modifier,
    )
}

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
    val isLoading = pin is HomePhraseLearningPinContract.PinUiState.Loading
    val isNoVideo = pin is HomePhraseLearningPinContract.PinUiState.NoVideo
    // True for Loading and LoadError as well as Loaded, so the header treats every state except
    // NoVideo as having a video.
    val hasVideo = !isNoVideo
    val loadedContent =
        (pin as? HomePhraseLearningPinContract.PinUiState.Loaded)?.content
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PinSectionHeader(
            isLoading = isLoading,
            hasVideo = hasVideo,
            changeVideoString = if (loadedContent?.isDrama == true) {
                R.string.video_phrase_pin_home_change_video_drama
            } else {
                R.string.video_phrase_pin_home_change_video
            },
            onChangeVideoClick = onChangeVideoClick,
        )
        Spacer(modifier = Modifier.height(4.dp))

        // The header above stays in place while this body swaps per pin state.
        when (pin) {
            is HomePhraseLearningPinContract.PinUiState.Loading -> PinSkeletonBody()
            is HomePhraseLearningPinContract.PinUiState.LoadError -> PinLoadErrorBody(
                onRetryClick = onRetryClick,
            )
            is HomePhraseLearningPinContract.PinUiState.NoVideo -> PinNoVideoBody(onSelectVideoClick)
            is HomePhraseLearningPinContract.PinUiState.Loaded -> PinLoadedBody(
                content = pin.content,
                animation = sceneAnimation,
                isLearningCtaLocked = learningCtaLocked,
                onMainCtaClick = onMainCtaClick,
                onChangeLevelClick = onChangeLevelClick,
                onSceneAnimationShown = onSceneAnimationShown,
            )
        }
    }

    // The dialogs sit outside the Column and none of them excludes another, so the level modal,
    // review error and achievement dialog can all be composed at once.
    if (levelModal != null) {
        PhraseLearningLevelSettingModal(
            state = levelModal,
            onDismiss = onLevelModalDismiss,
            onSelectLevel = onLevelSelect,
            onSubmitClick = onLevelChangeSubmit,
            onRequestDismissErrorDialog = onLevelChangeErrorDismiss,
        )
    }
    // Only the Failed state shows the error dialog; every other review fetch state shows nothing.
    if (reviewFetch == HomePhraseLearningPinContract.ReviewFetchUiState.Failed) {
        ReviewFetchErrorDialog(onDismiss = onReviewFetchErrorDismiss)
    }
    // An achievement whose showsDialog is false keeps its state but draws no dialog.
    if (achievement != null && achievement.showsDialog) {
        PinAchievementDialog(
            ui = achievement,
            onSoundCue = onAchievementSoundCue,
            onCloseClick = onAchievementCloseClick,
            onExitFinished = onAchievementExitFinished,
        )
    }
}

private val REVIEW_BADGE_SIZE = 28.dp
private val ReviewBadgeOffsetX = 8.dp
/**
 * Negative Y lifts the badge above its anchor; popping from -8dp to rest at -14dp moves it 6dp
 * further up.
 */
private val ReviewBadgeRestY = (-14).dp
private val ReviewBadgePopFromY = (-8).dp

private const val SceneAnimationDurationMillis = 500
