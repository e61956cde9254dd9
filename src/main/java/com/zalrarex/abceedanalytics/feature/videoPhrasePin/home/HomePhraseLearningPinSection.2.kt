package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import org.koin.androidx.compose.koinViewModel

/**
 * Entry point that pulls the view model from Koin and turns each UI callback into one contract
 * intent. The primary and secondary take-phrase callbacks both send MainCtaClick, so the view
 * model cannot tell which one was pressed.
 */
@Composable
fun HomePhraseLearningPinSection(
    viewModel: HomePhraseLearningPinViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    // Collection stops while the lifecycle is below STARTED, so state changes made in the
    // background only show up once the screen is visible again.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Everything is passed down as plain values and lambdas, so the overload below never sees the
    // view model.
    HomePhraseLearningPinSection(
        pinUi = state.pinUi,
        sceneAnimation = state.sceneAnimation,
        levelModal = state.levelModal,
        achievement = state.achievement,
        reviewFetch = state.reviewFetch,
        showCexFailure = state.showCexFailure,
        onRetry = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.Retry) },
        onTakePhrasePrimary = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.MainCtaClick) },
        onChangeVideo = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.ChangeVideoClick) },
        onTakePhraseSecondary = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.MainCtaClick) },
        onChangeLevel = { viewModel.dispatch(HomePhraseLearningPinContract.Intent.ChangeLevelClick) },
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

@Composable
private fun HomePhraseLearningPinSection(
    pinUi: HomePhraseLearningPinContract.PinUiState,
    sceneAnimation: HomePhraseLearningPinContract.SceneAnimation,
    levelModal: HomePhraseLearningPinContract.LevelModalUiState,
    achievement: HomePhraseLearningPinContract.AchievementUiState,
    reviewFetch: HomePhraseLearningPinContract.ReviewFetchUiState,
    showCexFailure: Boolean,
    onRetry: () -> Unit,
    onTakePhrasePrimary: () -> Unit,
    onChangeVideo: () -> Unit,
    onTakePhraseSecondary: () -> Unit,
    onChangeLevel: () -> Unit,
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
) = Unit

/**
 * Full-width outlined button, 40dp tall, that only forwards the tap to onChangeLevel.
 */
@Composable
private fun PinChangeLevelButton(
    onChangeLevel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors: AppV4ColorScheme = LocalAppV4Colors.current
    // Used for both clip and border, so the outline and the pressed area share the same 8dp
    // corners.
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("home_pin_change_level_button")
            .clip(shape)
            .border(1.dp, colors.systemWhite1_0d7, shape)
            .debouncedClickable(onClick = onChangeLevel),
        contentAlignment = Alignment.Center,
    ) {
        // lineHeight matches fontSize, so the single line adds no extra leading and centres
        // cleanly in the fixed 40dp height.
        Text(
            text = stringResource(R.string.video_phrase_pin_home_change_level),
            color = colors.systemWhite1_0d7,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
        )
    }
}
