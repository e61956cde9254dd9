/*
 * Shows the standalone free talk situation list: a top bar with back, an optional level filter and
 * history, above a body drawn by ConversationFreeTalkHomeScreen. The stateful overload gets its
 * view model from Hilt, collects its state for drawing, sends every user action back as an intent
 * through handleIntent, and turns the one-shot effects the view model emits into the navigation
 * callbacks given by the caller. The stateless overload only renders a given state, so previews
 * can feed it fixed Loading, Error and Success states built from sample content.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.FreeTalkResumeRefreshEffect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListViewModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkLevelFilterPill
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home.ConversationFreeTalkHomeScreen

/**
 * Stateful entry point that links the view model to navigation, so callers never deal with intents
 * or effects directly.
 */
@Composable
fun StandaloneFreeTalkListScreen(
    onNavigateBack: () -> Unit,
    onNavigateToSituationStart: (Int) -> Unit,
    onNavigateToOriginalSituationStart: (Int) -> Unit,
    onNavigateToCreate: () -> Unit,
    onNavigateToHistory: () -> Unit,
    viewModel: StandaloneFreeTalkSituationListViewModel = hiltViewModel(),
) {
    // State is collected with lifecycle awareness, so updates pause while the screen is below the
    // started state and the last value is redrawn when it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so the effect collection starts once when the screen enters composition and
    // runs until it leaves, not again on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is StandaloneFreeTalkSituationListContract.Effect.NavigateToSituationStart -> {
                    // Situation ids and original situation ids are separate values, so each effect
                    // goes to its own callback rather than a shared one.
                    onNavigateToSituationStart(effect.situationId)
                }

                is StandaloneFreeTalkSituationListContract.Effect.NavigateToOriginalSituationStart -> {
                    onNavigateToOriginalSituationStart(effect.originalSituationId)
                }

                StandaloneFreeTalkSituationListContract.Effect.NavigateToCreate -> {
                    onNavigateToCreate()
                }

                StandaloneFreeTalkSituationListContract.Effect.NavigateToHistory -> {
                    onNavigateToHistory()
                }
            }
        }
    }

    // Hands viewModel.lifecycleOnResume to FreeTalkResumeRefreshEffect, which decides when it
    // runs, so the list can be reloaded after returning from another screen.
    FreeTalkResumeRefreshEffect {
        viewModel.lifecycleOnResume()
    }

    // Back calls onNavigateBack directly, while history goes through an intent and comes back as a
    // NavigateToHistory effect.
    StandaloneFreeTalkListScreen(
        state = state,
        onIntent = viewModel::handleIntent,
        onClickBack = onNavigateBack,
    )
}

/**
 * Stateless overload that holds no view model, so it can be previewed or tested with any State and
 * a recording onIntent.
 */
@Composable
fun StandaloneFreeTalkListScreen(
    state: StandaloneFreeTalkSituationListContract.State,
    onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
    onClickBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The background is applied before statusBarsPadding, so the colour fills the area behind the
    // status bar while the content starts below it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8)
            .statusBarsPadding(),
    ) {
        // Passing null hides the level filter pill; for example, with isLevelFilterVisible false
        // the pill is left out even if selectedLevel holds a value.
        StandaloneFreeTalkListTopBar(
            onClickBack = onClickBack,
            onClickHistory = {
                onIntent(StandaloneFreeTalkSituationListContract.Intent.OnClickHistory)
            },
            level = if (state.isLevelFilterVisible) state.selectedLevel else null,
            onLevelSelect = { level ->
                onIntent(StandaloneFreeTalkSituationListContract.Intent.OnSelectLevel(level))
            },
        )
        // weight(1f) gives the body all height left below the top bar, and it receives the same
        // state and onIntent, so its actions reach the view model too.
        ConversationFreeTalkHomeScreen(
            state = state,
            onIntent = onIntent,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Top bar row laid out as back button, title, optional level pill, then history button.
 */
@Composable
private fun StandaloneFreeTalkListTopBar(
    onClickBack: () -> Unit,
    onClickHistory: () -> Unit,
    level: StandaloneFreeTalkSituationLevel?,
    onLevelSelect: (StandaloneFreeTalkSituationLevel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The 48dp minimum height matches the 48dp icon buttons, so the bar never gets shorter than
    // its touch targets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.monotone8)
            .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test tag lets UI tests find the back button without relying on its localised content
        // description.
        IconButton(
            onClick = onClickBack,
            modifier = Modifier
                .size(48.dp)
                .testTag("free_talk_list_back_button"),
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.standalone_free_talk_list_back),
                tint = colors.monotone1,
            )
        }
        // The weighted title takes the free width, which pushes the pill and the history button to
        // the end of the row.
        Text(
            text = stringResource(R.string.standalone_free_talk_list_title),
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp, bottom = 8.dp),
            color = colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // The pill is composed only for a non-null level and reports each choice through
        // onLevelSelect, which the caller turns into an OnSelectLevel intent.
        level?.let {
            FreeTalkLevelFilterPill(
                selectedLevel = it,
                onSelectLevel = onLevelSelect,
            )
        }
        // The test tag lets UI tests find the history button without relying on its localised
        // content description.
        IconButton(
            onClick = onClickHistory,
            modifier = Modifier
                .size(48.dp)
                .testTag("free_talk_list_history_button"),
        ) {
            // The clock drawable comes from the design module's resources, unlike the strings,
            // which come from this feature's R.
            Icon(
                painter = painterResource(DesignR.drawable.clock_v4),
                contentDescription = stringResource(R.string.standalone_free_talk_list_history),
                modifier = Modifier.size(24.dp),
                tint = colors.monotone1,
            )
        }
    }
}

/**
 * Success preview using the default sample content, which has one category with cards and one
 * original card.
 */
@Preview(showBackground = true)
@Composable
private fun StandaloneFreeTalkListScreenSuccessPreview() {
    AppV4Theme {
        StandaloneFreeTalkListScreen(
            state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Success(previewContent())),
            onIntent = {},
            onClickBack = {},
        )
    }
}

/**
 * Error preview that needs no content, only the Error screen state.
 */
@Preview(showBackground = true)
@Composable
private fun StandaloneFreeTalkListScreenErrorPreview() {
    AppV4Theme {
        StandaloneFreeTalkListScreen(
            state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Error),
            onIntent = {},
            onClickBack = {},
        )
    }
}

/**
 * Loading preview that needs no content, only the Loading screen state.
 */
@Preview(showBackground = true)
@Composable
private fun StandaloneFreeTalkListScreenLoadingPreview() {
    AppV4Theme {
        StandaloneFreeTalkListScreen(
            state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Loading),
            onIntent = {},
            onClickBack = {},
        )
    }
}

/**
 * selectedCategoryIndex is switched to the original tab so that the empty original tab is the one on screen;
 * otherwise the categories tab would show.
 */
@Preview(showBackground = true)
@Composable
private fun StandaloneFreeTalkListScreenOriginalEmptyPreview() {
    AppV4Theme {
        StandaloneFreeTalkListScreen(
            state = StandaloneFreeTalkSituationListContract.State(
                StandaloneFreeTalkSituationListContract.ScreenState.Success(
                    previewContent(originalTabState = StandaloneFreeTalkSituationListContract.OriginalTabState.Success(emptyList())),
                ),
                selectedCategoryIndex = StandaloneFreeTalkSituationListContract.ORIGINAL_TAB_INDEX,
            ),
            onIntent = {},
            onClickBack = {},
        )
    }
}

/**
 * Image URLs are left empty, so only the title and completion state vary between
 * preview cards.
 */
private fun previewCard(id: Int, completed: Boolean): StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel =
    StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel(
        situationId = id,
        title = "シチュエーション $id",
        listBackgroundImageUrl = "",
        characterImageUrl = "",
        isCompleted = completed,
    )

/**
 * Builds the sample content shared by all Success previews. The first category has one section
 * with two cards, one completed and one not, so both card states appear side by side. The second
 * category has no sections, so the empty case is shown too. Callers can replace only the original
 * tab state, as the empty-original preview does with an empty list.
 */
private fun previewContent(
    originalTabState: StandaloneFreeTalkSituationListContract.OriginalTabState =
        StandaloneFreeTalkSituationListContract.OriginalTabState.Success(
            cardList = listOf(
                StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel(
                    originalSituationId = 1,
                    title = "オリジナル 1",
                    listBackgroundImageUrl = "",
                    characterImageUrl = "",
                    isCompleted = false,
                ),
            ),
        ),
) = StandaloneFreeTalkSituationListContract.FreeTalkSituationListContent(
    categoryList = listOf(
        StandaloneFreeTalkSituationListContract.FreeTalkCategoryUiModel(
            id = 1,
            name = "ビジネス",
            sectionList = listOf(
                StandaloneFreeTalkSituationListContract.FreeTalkSectionUiModel(
                    id = 10,
                    name = "ミーティング",
                    cardList = listOf(
                        previewCard(id = 1, completed = true),
                        previewCard(id = 2, completed = false),
                    ),
                ),
            ),
        ),
        StandaloneFreeTalkSituationListContract.FreeTalkCategoryUiModel(
            id = 2,
            name = "旅行",
            sectionList = emptyList(),
        ),
    ),
    originalTabState = originalTabState,
)
