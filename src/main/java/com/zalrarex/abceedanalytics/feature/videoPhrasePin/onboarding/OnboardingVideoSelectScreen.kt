/*
 * Lets the user pick the video to pin at the end of the onboarding, from a recommended section and
 * a level-check section. The stateful overload collects state and one-shot effects from the view
 * model and passes viewModel::dispatch down as onIntent, so every tap in the stateless overload
 * becomes an Intent. The bottom sheet appears whenever the state holds a selected video, and its
 * select button sends OnClickSelectVideo. While isSettingPin is true the select-later button is
 * disabled and the sheet is told so. A pin error dialog stays up until OnDismissPinError is sent.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.VideoPhrasePinTestTags
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningVideoCell
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.VideoInfoBottomSheet

/**
 * Number of placeholder cells drawn while the list is loading.
 */
private const val SkeletonCellCount = 3

/**
 * Video selection shown at the end of the onboarding. SelectSkipped ends the screen through
 * onClose and PinSetCompleted through onDone.
 */
@Composable
fun OnboardingVideoSelectScreen(
    onClose: () -> Unit,
    onDone: () -> Unit,
    viewModel: OnboardingVideoSelectViewModel = hiltViewModel(),
) {
    // The state is read with lifecycle awareness, so collection pauses while the screen is below
    // STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // rememberUpdatedState lets the running effect call the newest onClose and onDone without
    // restarting the collection when the caller passes new lambdas.
    val currentOnClose by rememberUpdatedState(onClose)
    val currentOnDone by rememberUpdatedState(onDone)
    // Keyed on the view model, the collection restarts only if a different view model instance is
    // supplied.
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect ->
            when (effect) {
                OnboardingVideoSelectContract.Effect.SelectSkipped -> currentOnClose()
                OnboardingVideoSelectContract.Effect.PinSetCompleted -> currentOnDone()
            }
        }
    }
    // Passing the dispatch function reference keeps the stateless overload free of the view model.
    OnboardingVideoSelectScreen(
        state = state,
        onIntent = viewModel::dispatch,
    )
}

@Composable
fun OnboardingVideoSelectScreen(
    state: OnboardingVideoSelectContract.State,
    onIntent: (OnboardingVideoSelectContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // Background comes before the inset padding, so monotone8 also fills behind the status and
    // navigation bars while the content stays clear of them.
    val systemBarPadding = WindowInsets.systemBars.asPaddingValues()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8)
            .padding(
                top = systemBarPadding.calculateTopPadding(),
                bottom = systemBarPadding.calculateBottomPadding(),
            ),
    ) {
        // The title bar sits above every state, so it shows during loading and error too.
        TitleBarItem()
        // The middle area takes weight(1f) in every branch (SkeletonContent applies it
        // internally), so it fills the remaining height and the select-later button stays at the
        // bottom.
        when (val selectState = state.selectState) {
            is OnboardingVideoSelectContract.SelectState.Loading -> SkeletonContent()
            is OnboardingVideoSelectContract.SelectState.Error -> CommonErrorView(
                onRetry = { onIntent(OnboardingVideoSelectContract.Intent.OnClickRetry) },
                modifier = Modifier.weight(1f),
            )
            is OnboardingVideoSelectContract.SelectState.Content -> VideoListContent(
                content = selectState,
                selectedVideo = state.selectedVideo,
                onIntent = onIntent,
                modifier = Modifier.weight(1f),
            )
        }
        // Disabled while the pin is being set, so skipping cannot be requested in the middle of
        // that call.
        SelectLaterButton(
            enabled = !state.isSettingPin,
            onClick = { onIntent(OnboardingVideoSelectContract.Intent.OnClickSelectLater) },
        )
    }

    // The sheet stays while a video is selected; the view model refuses to dismiss it while the
    // pin is being set.
    state.selectedVideo?.let { selected ->
        VideoInfoBottomSheet(
            content = selected.content,
            isSettingPin = state.isSettingPin,
            onClickSelectVideo = { onIntent(OnboardingVideoSelectContract.Intent.OnClickSelectVideo) },
            onDismiss = { onIntent(OnboardingVideoSelectContract.Intent.OnDismissBottomSheet) },
            buttonTestTag = VideoPhrasePinTestTags.SELECT_VIDEO_BUTTON,
        )
    }

    // Confirming and dismissing the dialog send the same intent, so both ways of closing it clear
    // the error alike.
    if (state.showsPinError) {
        TightDialog(
            title = stringResource(R.string.video_phrase_pin_error_title),
            message = stringResource(R.string.video_phrase_pin_error_message),
            confirmText = stringResource(R.string.common_ok),
            onConfirm = { onIntent(OnboardingVideoSelectContract.Intent.OnDismissPinError) },
            onDismiss = { onIntent(OnboardingVideoSelectContract.Intent.OnDismissPinError) },
            testTagPrefix = VideoPhrasePinTestTags.PIN_ERROR_DIALOG,
        )
    }
}

/**
 * Recommended videos first, then the level-check videos. A section with no videos is left out
 * together with its header.
 */
@Composable
private fun VideoListContent(
    content: OnboardingVideoSelectContract.SelectState.Content,
    selectedVideo: OnboardingVideoSelectContract.SelectedVideo?,
    onIntent: (OnboardingVideoSelectContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the weighted space it is given and spaces headers and cells 12dp apart.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Cell tags end in the position within the section, e.g. the third recommended cell gets
        // "_2".
        if (content.recommended.isNotEmpty()) {
            item { RecommendedSectionHeader() }
            itemsIndexed(content.recommended) { index, item ->
                SectionVideoCell(
                    content = item,
                    sectionType = OnboardingVideoSelectContract.SectionType.Recommended,
                    selectedVideo = selectedVideo,
                    onIntent = onIntent,
                    modifier = Modifier.testTag("${VideoPhrasePinTestTags.SELECT_RECOMMENDED_CELL}_$index"),
                )
            }
        }
        // Level-check indices restart at 0, so its tags are told apart from the recommended ones
        // only by the prefix.
        if (content.levelCheck.isNotEmpty()) {
            item { LevelCheckSectionHeader() }
            itemsIndexed(content.levelCheck) { index, item ->
                SectionVideoCell(
                    content = item,
                    sectionType = OnboardingVideoSelectContract.SectionType.LevelCheck,
                    selectedVideo = selectedVideo,
                    onIntent = onIntent,
                    modifier = Modifier.testTag("${VideoPhrasePinTestTags.SELECT_LEVEL_CHECK_CELL}_$index"),
                )
            }
        }
    }
}

/**
 * The tap intent carries the section type along with the content, which is what lets the selection
 * be matched per section.
 */
@Composable
private fun SectionVideoCell(
    content: PhraseLearningRankingContent,
    sectionType: OnboardingVideoSelectContract.SectionType,
    selectedVideo: OnboardingVideoSelectContract.SelectedVideo?,
    onIntent: (OnboardingVideoSelectContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same video can appear in both sections, so only the section it was tapped in is marked.
    PhraseLearningVideoCell(
        content = content,
        onClick = { onIntent(OnboardingVideoSelectContract.Intent.OnClickVideo(content, sectionType)) },
        modifier = modifier,
        selected = selectedVideo?.content == content && selectedVideo.sectionType == sectionType,
    )
}

/**
 * Declared on ColumnScope so it can apply weight(1f) itself, as the other branches of the parent
 * Column do.
 */
@Composable
private fun ColumnScope.SkeletonContent() {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each placeholder is a 94dp rounded block in monotone5.
        repeat(SkeletonCellCount) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(94.dp)
                    .background(colors.monotone5, RoundedCornerShape(8.dp)),
            )
        }
    }
}

/**
 * A full-width 48dp text button; debouncedClickable receives the enabled flag, so taps are ignored
 * while disabled.
 */
@Composable
private fun SelectLaterButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .testTag(VideoPhrasePinTestTags.SELECT_LATER_BUTTON)
            .debouncedClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The label dims to monotone4 when disabled.
        Text(
            text = stringResource(R.string.video_phrase_pin_onboarding_select_later),
            color = if (enabled) colors.monotone2 else colors.monotone4,
            fontSize = 14.sp,
            lineHeight = 14.sp,
        )
    }
}

/**
 * Title bar of the screen. There is no close button, since the onboarding is left only through
 * selecting a video or choosing to select later.
 */
@Composable
internal fun ScreenTitleBar(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.video_phrase_pin_onboarding_title),
) {
    // The default title comes from a string resource, read in composition, and can be replaced by
    // the caller.
    val colors = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Limited to one line; longer titles end in an ellipsis inside the 48dp bar.
        Text(
            text = title,
            color = colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A bold, full-width 16sp header for a video section.
 */
@Composable
internal fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        color = colors.monotone1,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
    )
}
