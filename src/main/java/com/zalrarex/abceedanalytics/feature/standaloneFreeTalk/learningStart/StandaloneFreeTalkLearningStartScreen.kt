/*
 * Shows the start screen for a free-talk situation in one of three forms: a loading skeleton, an
 * error view with retry, or the situation's details with a start button. The first overload
 * connects to a Hilt view model. It collects the view model's state, sends one-shot effects to the
 * navigation callbacks and keeps a flag for a network error dialog. The second overload is
 * stateless: it draws a State and reports user actions as Intents, so the previews can call it
 * directly. Its Box stacks an error view, a header-and-body column, a bottom bar whose measured
 * height pads the body, and an overlay shown while learning starts.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskAchievementCriteria
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.AchievementCriteriaSection
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.AssignedTaskOriginalSituationDetailCard
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.AssignedTaskOriginalSituationLearningStartSkeleton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningStartBlockingOverlay
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningStartBottomBar
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningStartHeader
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningStartSkeleton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.SituationDetailCard
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.SituationKeyPhrasesSection
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.SituationTasksSection

/**
 * Compared with smallestScreenWidthDp, which does not change with rotation, so a device is classed
 * as a tablet or a phone the same way in both orientations. For example, 600 is treated as a phone
 * and 800 as a tablet.
 */
private const val TABLET_SMALLEST_WIDTH_DP = 640

/**
 * Width cap for the body, the skeletons, the error view and the start button on tablets only.
 * Phones use the full width instead.
 */
private val MAX_CONTENT_WIDTH = 400.dp

@Composable
fun StandaloneFreeTalkLearningStartScreen(
    onNavigateClose: () -> Unit,
    onNavigateToHistory: (Int, String?) -> Unit,
    onRequestStartLearning: (Int, Boolean, String, String?) -> Unit,
    viewModel: StandaloneFreeTalkLearningStartViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen keeps the last state it received until collection resumes.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    // rememberSaveable keeps the dialog open across configuration changes and process recreation,
    // because the effect that set the flag is not delivered a second time.
    var showNetworkErrorDialog by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition. The callbacks it calls are the ones captured at that first
    // composition.
    LaunchedEffect(Unit) {
        // Effects are one-time events, separate from state. The view model asks for navigation or
        // the dialog here, and nothing in State has to be reset afterwards.
        viewModel.effect.collect { effect ->
            when (effect) {
                StandaloneFreeTalkLearningStartContract.Effect.NavigateClose -> onNavigateClose()
                is StandaloneFreeTalkLearningStartContract.Effect.NavigateToHistory ->
                    onNavigateToHistory(effect.situationId, effect.taskId)
                is StandaloneFreeTalkLearningStartContract.Effect.RequestStartLearning ->
                    onRequestStartLearning(
                        effect.situationId,
                        effect.requiresPurchaseGate,
                        effect.title,
                        effect.taskId
                    )
                // This is the only effect handled inside the screen rather than passed to the
                // caller. It only sets the flag, and the dialog below reads that flag.
                StandaloneFreeTalkLearningStartContract.Effect.ShowStartLearningErrorDialog ->
                    showNetworkErrorDialog = true
            }
        }
    }

    // All rendering goes through the stateless overload. Intents are passed straight to the view
    // model's handleIntent.
    StandaloneFreeTalkLearningStartScreen(
        state = state,
        onIntent = viewModel::handleIntent,
    )

    // Drawn after the screen content, so the dialog sits on top. Both dismiss and confirm only
    // clear the flag and send no Intent, so the user has to tap start again to retry.
    if (showNetworkErrorDialog) {
        TightDialog(
            title = stringResource(R.string.network_error_tips_title),
            message = stringResource(R.string.network_error_tips_retry_push_btn_message),
            modifier = Modifier.testTag("free_talk_learning_start_network_error_dialog"),
            onDismiss = { showNetworkErrorDialog = false },
            onConfirm = { showNetworkErrorDialog = false },
        )
    }
}

/**
 * Stateless rendering of the screen. Previews and tests can pass any State, and every user action
 * comes back only through onIntent.
 */
@Composable
fun StandaloneFreeTalkLearningStartScreen(
    state: StandaloneFreeTalkLearningStartContract.State,
    onIntent: (StandaloneFreeTalkLearningStartContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    val density = LocalDensity.current
    // smallestScreenWidthDp is the smaller of the screen's width and height in dp, independent of
    // orientation.
    val smallestScreenWidthDp = LocalConfiguration.current.smallestScreenWidthDp
    val isTablet = smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP
    // Shared by the error view, the skeletons, the content and the start button, so all of them
    // line up at the same width. On tablets it only caps the width at MAX_CONTENT_WIDTH, and the
    // horizontal align calls below centre the narrower content.
    val corruptionSafeModifier = if (isTablet) {
        Modifier.widthIn(max = MAX_CONTENT_WIDTH)
    } else {
        Modifier.fillMaxWidth()
    }

    // Measured height of the bottom bar, used as bottom padding of the content
    var headerHeightDp by remember { mutableStateOf(0.dp) }
    // Box children are drawn in order, so later children cover earlier ones: error view, then
    // column, then bottom bar, then the blocking overlay.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(scheme.monotone6),
    ) {
        // The error view fills the Box separately from the column below. The column still draws
        // the header over it, so the close and history buttons stay usable in the error state.
        if (state.screenState is StandaloneFreeTalkLearningStartContract.ScreenState.Error) {
            // windowInsetsPadding keeps the centred error view clear of the status and navigation
            // bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .testTag("free_talk_learning_start_error"),
                contentAlignment = Alignment.Center
            ) {
                CommonErrorView(
                    onRetry = { onIntent(StandaloneFreeTalkLearningStartContract.Intent.OnClickRetry) },
                    modifier = corruptionSafeModifier,
                    buttonModifier = Modifier.testTag("free_talk_learning_start_error_retry_button"),
                )
            }
        }
        // Header and body are stacked in this column. The body uses weight(1f) to take all height
        // left below the header.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    // Hide the content from accessibility while learning is starting
                    if (state.isStartingLearning) Modifier.clearAndSetSemantics {} else Modifier
                ),
        ) {
            // The header is drawn in every screen state. The history button appears only when
            // state.isHistoryButtonVisible is true.
            LearningStartHeader(
                onClickClose = { onIntent(StandaloneFreeTalkLearningStartContract.Intent.OnClickClose) },
                onClickHistory = { onIntent(StandaloneFreeTalkLearningStartContract.Intent.OnClickHistory) },
                showHistory = state.isHistoryButtonVisible,
            )

            // Binding the screen state to a val lets the Success branch use its content
            // smart-cast.
            when (val currentScreenState = state.screenState) {
                StandaloneFreeTalkLearningStartContract.ScreenState.Loading -> {
                    // Built once and shared by both skeletons, so either one fills the body area
                    // with the same width and centring as the loaded content.
                    val skeletonModifier = Modifier
                        .weight(1f)
                        .then(corruptionSafeModifier)
                        .align(Alignment.CenterHorizontally)
                    // The skeleton type is read separately from the screen state. While loading,
                    // the placeholder can already match the layout the content will have.
                    when (state.loadingSkeletonType) {
                        StandaloneFreeTalkLearningStartContract.LoadingSkeletonType.Default ->
                            LearningStartSkeleton(
                                modifier = skeletonModifier.testTag("free_talk_learning_start_skeleton"),
                            )

                        StandaloneFreeTalkLearningStartContract.LoadingSkeletonType.AssignedTaskOriginalSituation ->
                            AssignedTaskOriginalSituationLearningStartSkeleton(
                                modifier = skeletonModifier.testTag(
                                    "free_talk_learning_start_assigned_task_original_skeleton",
                                ),
                            )
                    }
                }

                // Nothing is added to the column here. The error view is drawn by the separate Box
                // above, so that it can centre across the whole screen rather than only below the
                // header.
                StandaloneFreeTalkLearningStartContract.ScreenState.Error -> Unit
                is StandaloneFreeTalkLearningStartContract.ScreenState.Success -> LearningStartContent(
                    model = currentScreenState.content,
                    horizontalPadding = if (isTablet) 0.dp else 16.dp,
                    bottomPadding = headerHeightDp,
                    modifier = Modifier
                        .weight(1f)
                        .then(corruptionSafeModifier)
                        .align(Alignment.CenterHorizontally),
                )
            }
        }

        // The start button exists only once content has loaded, so a start Intent cannot be sent
        // from the loading or error states.
        if (state.screenState is StandaloneFreeTalkLearningStartContract.ScreenState.Success) {
            LearningStartBottomBar(
                onClickStartLearning = { onIntent(StandaloneFreeTalkLearningStartContract.Intent.OnClickStartLearning) },
                buttonModifier = corruptionSafeModifier,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .then(
                        if (state.isStartingLearning) Modifier.clearAndSetSemantics {} else Modifier
                    )
                    .onSizeChanged { size ->
                        headerHeightDp = with(density) { size.height.toDp() }
                    },
            )
        }

        // Added last, so it is drawn above the header, the content and the bottom bar while
        // learning is starting.
        if (state.isStartingLearning) {
            LearningStartBlockingOverlay(
                modifier = Modifier.testTag("free_talk_learning_start_loading_overlay"),
            )
        }
    }
}

/**
 * Scrollable body for a loaded situation. It shows a detail card, an optional achievement criteria
 * section, the tasks and the key phrases, with 16dp between each.
 */
@Composable
private fun LearningStartContent(
    model: StandaloneFreeTalkLearningStartContract.SituationDetailUiModel,
    bottomPadding: Dp,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = horizontalPadding, end = horizontalPadding, bottom = bottomPadding)
            .testTag("free_talk_learning_start_content"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Copied into a local val so the null check below smart-casts it.
        val assignedTaskRoles = model.assignedTaskRoles
        // A non-null roles model selects the card variant that also shows the user's role and the
        // AI's role. When it is null, the plain card is used with the same other fields.
        if (assignedTaskRoles != null) {
            AssignedTaskOriginalSituationDetailCard(
                title = model.title,
                description = model.description,
                backgroundImageUrl = model.backgroundImageUrl,
                characterImageUrl = model.characterImageUrl,
                userRole = assignedTaskRoles.userRole,
                aiRole = assignedTaskRoles.aiRole,
                characterName = model.characterName,
            )
        } else {
            SituationDetailCard(
                title = model.title,
                description = model.description,
                backgroundImageUrl = model.backgroundImageUrl,
                characterImageUrl = model.characterImageUrl,
                characterName = model.characterName,
            )
        }
        // When achievementCriteria is null the section is left out completely, and the spacing
        // between the remaining sections stays 16dp.
        model.achievementCriteria?.let { criteria ->
            AchievementCriteriaSection(
                criteria = criteria,
                modifier = Modifier.testTag("free_talk_learning_start_achievement_criteria_section"),
            )
        }
        // Always shown, even when taskList is empty. The no-tasks preview passes an empty list to
        // show this case.
        SituationTasksSection(
            tasks = model.taskList,
            modifier = Modifier.testTag("free_talk_learning_start_tasks_section"),
        )
        SituationKeyPhrasesSection(
            keyPhraseList = model.keyPhraseList,
            modifier = Modifier.testTag("free_talk_learning_start_key_phrases_section"),
        )
    }
}

/**
 * Passes State() with only its default values, so the screen shows whatever those defaults select.
 */
@Preview
@Composable
private fun LearningStartLoadingPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningStartScreen(
            state = StandaloneFreeTalkLearningStartContract.State(),
            onIntent = {},
        )
    }
}

/**
 * Differs from the previous preview only in loadingSkeletonType, so the two skeleton variants can
 * be compared side by side.
 */
@Preview
@Composable
private fun LearningStartAssignedTaskOriginalLoadingPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningStartScreen(
            state = StandaloneFreeTalkLearningStartContract.State(
                loadingSkeletonType = StandaloneFreeTalkLearningStartContract.LoadingSkeletonType.AssignedTaskOriginalSituation,
            ),
            onIntent = {},
        )
    }
}

/**
 * Shows the error view under the still-visible header.
 */
@Preview
@Composable
private fun LearningStartErrorPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningStartScreen(
            state = StandaloneFreeTalkLearningStartContract.State(
                screenState = StandaloneFreeTalkLearningStartContract.ScreenState.Error,
            ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun LearningStartSuccessPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningStartScreen(
            state = StandaloneFreeTalkLearningStartContract.State(
                screenState = StandaloneFreeTalkLearningStartContract.ScreenState.Success(
                    previewContent(withTasks = true)
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Same as the success preview but with withTasks = false, so the tasks section gets an empty list.
 */
@Preview
@Composable
private fun LearningStartNoTasksPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningStartScreen(
            state = StandaloneFreeTalkLearningStartContract.State(
                screenState = StandaloneFreeTalkLearningStartContract.ScreenState.Success(
                    previewContent(withTasks = false)
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Success content with isHistoryButtonVisible set to false, so the header is drawn without the
 * history button.
 */
@Preview
@Composable
private fun LearningStartOnboardingPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningStartScreen(
            state = StandaloneFreeTalkLearningStartContract.State(
                screenState = StandaloneFreeTalkLearningStartContract.ScreenState.Success(
                    previewContent(withTasks = true)
                ),
                isHistoryButtonVisible = false,
            ),
            onIntent = {},
        )
    }
}

/**
 * Sets assignedTaskRoles and achievementCriteria, so this preview shows the role-showing detail
 * card and the achievement criteria section.
 */
@Preview
@Composable
private fun LearningStartAssignedTaskOriginalPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningStartScreen(
            state = StandaloneFreeTalkLearningStartContract.State(
                screenState = StandaloneFreeTalkLearningStartContract.ScreenState.Success(
                    previewContent(withTasks = true).copy(
                        title = "牛のぶっち切り\uD83D\uDC4D (山田→佐藤)",
                        description = "ずっと仕事してくれている佐藤さんと山田さんに贈ろうとしましたが、フォームを作るのが大変すぎてしまったので、ここでは牛タンをプレゼントすることにしました。美味しすぎたのでプレゼントはなく、佐藤さんのパワーアップのみが決定しました。",
                        assignedTaskRoles = StandaloneFreeTalkLearningStartContract.AssignedTaskRolesUiModel(
                            userRole = "山田太郎",
                            aiRole = "佐藤花子",
                        ),
                        achievementCriteria = StandaloneFreeTalkAssignedTaskAchievementCriteria.A,
                    )
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Changes only the title and description and leaves assignedTaskRoles unset, so it renders the
 * plain detail card.
 */
@Preview
@Composable
private fun LearningStartAssignedTaskOfficialPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningStartScreen(
            state = StandaloneFreeTalkLearningStartContract.State(
                screenState = StandaloneFreeTalkLearningStartContract.ScreenState.Success(
                    previewContent(withTasks = true).copy(
                        title = "四つ葉のクローバーを手に入れる！",
                        description = "お恥ずかしい話、四つ葉のクローバーを入手する旅に行ったことがあります。当然失敗しました。その時の経験を紹介します。",
                    )
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Shared sample content for the success previews. withTasks switches between three sample tasks
 * and an empty list. The long repeated strings test how long text wraps.
 */
private fun previewContent(withTasks: Boolean) =
    StandaloneFreeTalkLearningStartContract.SituationDetailUiModel(
        title = "会議でのプレゼンテーション",
        description = "\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30",
        backgroundImageUrl = "",
        characterImageUrl = "",
        characterName = "Mike",
        taskList = if (withTasks) {
            // The three tasks differ in isCleared and text length, so cleared and uncleared rows
            // and long wrapping text all appear in one preview.
            listOf(
                StandaloneFreeTalkLearningStartContract.TaskUiModel(
                    id = 1,
                    contents = "資料はすでに準備したことを伝える",
                    isCleared = true,
                ),
                StandaloneFreeTalkLearningStartContract.TaskUiModel(
                    id = 2,
                    contents = "資料を共有したことを伝える",
                    isCleared = false,
                ),
                StandaloneFreeTalkLearningStartContract.TaskUiModel(
                    id = 3,
                    contents = "\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af",
                    isCleared = false,
                ),
            )
        } else {
            emptyList()
        },
        keyPhraseList = listOf(
            StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(
                id = 1,
                englishText = "Nice to meet you. I'm 〇〇.",
                japaneseText = "はじめまして。私は〇〇です。",
            ),
            StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(
                id = 2,
                englishText = "I work as a 〇〇 at □□.",
                japaneseText = "私は□□で〇〇として働いています。",
            ),
            StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(
                id = 3,
                englishText = "Do you know any good restaurants around here?",
                japaneseText = "このあたりでいいレストランをご存じですか？",
            ),
        ),
    )
