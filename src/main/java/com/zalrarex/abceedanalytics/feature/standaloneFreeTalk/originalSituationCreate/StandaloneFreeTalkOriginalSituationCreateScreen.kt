/*
 * Renders the screen where the user builds an original free-talk situation by choosing an AI
 * character and filling in a user role, an AI role and a description. The stateful overload
 * collects the ViewModel's state and one-shot effects. It turns those effects into navigation
 * callbacks or local dialog flags, and passes state plus handleIntent to the stateless overload.
 * Form edits and button taps are sent back as Intents, so the displayed values only change when
 * the ViewModel emits a new State. The stateless layout stacks a header and a scrolling form,
 * places a bottom bar over the form, and covers everything with a blocking overlay while work is
 * in progress.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.CharacterUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Intent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.StandaloneFreeTalkCharacterSettingDialog
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkPrimaryButton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.AiCharacterCard
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.OriginalSituationCreateHeader
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.OriginalSituationInputField
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.OriginalSituationSummaryRow

/**
 * The two dialog flags use rememberSaveable, so an open error or character dialog is restored
 * after a configuration change. Everything else comes from the ViewModel.
 */
@Composable
fun StandaloneFreeTalkOriginalSituationCreateScreen(
    onNavigateBack: () -> Unit,
    onNavigateToLearningStart: (Int) -> Unit,
    viewModel: StandaloneFreeTalkOriginalSituationCreateViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the UI
    // does not process state updates in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    var showErrorDialog by rememberSaveable { mutableStateOf(false) }
    var showCharacterSettingDialog by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, so the effect collector starts once when the screen enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                Effect.NavigateBack ->
                    onNavigateBack()

                // Opening the character picker only flips a local flag; the dialog itself is
                // composed further down from that flag.
                Effect.OpenCharacterSetting ->
                    showCharacterSettingDialog = true

                is Effect.NavigateToLearningStart ->
                    onNavigateToLearningStart(effect.originalSituationId)

                Effect.ShowErrorDialog ->
                    showErrorDialog = true
            }
        }
    }

    // Delegates all layout to the stateless overload, which the previews also call with a
    // hand-built State.
    StandaloneFreeTalkOriginalSituationCreateScreen(
        state = state,
        onIntent = viewModel::handleIntent,
    )

    // Both confirm and dismiss only close the dialog; neither sends an Intent, so nothing is
    // retried from here.
    if (showErrorDialog) {
        TightDialog(
            title = stringResource(id = R.string.network_error_tips_title),
            message = stringResource(id = R.string.network_error_tips_retry_push_btn_message),
            onDismiss = { showErrorDialog = false },
            onConfirm = { showErrorDialog = false },
        )
    }

    if (showCharacterSettingDialog) {
        // Read at composition time; when no character has been chosen this is null, and the dialog
        // receives a null initial id.
        val currentCharacter = state.character

        // On confirm, the picked character is reduced to an id and imageUrl, sent as
        // OnCharacterSelected, and then the dialog is closed. Dismissing sends nothing, so
        // state.character stays as it was.
        StandaloneFreeTalkCharacterSettingDialog(
            initialCharacterId = currentCharacter?.id,
            onConfirm = { selected ->
                viewModel.handleIntent(
                    Intent.OnCharacterSelected(
                        character = CharacterUiModel(
                            id = selected.id,
                            imageUrl = selected.imageUrl,
                        ),
                    ),
                )
                showCharacterSettingDialog = false
            },
            onDismiss = { showCharacterSettingDialog = false },
        )
    }
}

/**
 * Stateless overload: it depends only on State and the onIntent callback, which keeps it usable
 * from previews and tests.
 */
@Composable
fun StandaloneFreeTalkOriginalSituationCreateScreen(
    state: State,
    onIntent: (Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val density = LocalDensity.current
    // Used by the root tap detector so that tapping outside a field drops focus and hides the
    // keyboard.
    val focusManager = LocalFocusManager.current
    // Measured height of the bottom bar, used as bottom padding of the scrolling content
    var bottomBarHeight by remember { mutableStateOf(0.dp) }
    // A Box is used so the bottom bar and the loading overlay can be drawn on top of the
    // header-and-form Column.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8)
            .statusBarsPadding()
            .pointerInput(Unit) {
                // Taps on empty areas clear focus. Taps handled by child controls such as buttons
                // and fields are consumed before they reach this detector.
                detectTapGestures {
                    focusManager.clearFocus()
                }
            },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            OriginalSituationCreateHeader(
                onClickBack = { onIntent(Intent.OnClickBack) },
                modifier = Modifier.testTag("free_talk_original_situation_create_header"),
            )
            // weight(1f) gives the form the height left below the header, so its own
            // verticalScroll has a bounded viewport. widthIn caps it at MAX_CONTENT_WIDTH, centred
            // on wide screens.
            OriginalSituationCreateContent(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = MAX_CONTENT_WIDTH)
                    .align(Alignment.CenterHorizontally),
                state = state,
                onIntent = onIntent,
                bottomPadding = bottomBarHeight,
            )
        }

        // The bar overlaps the form instead of following it. Its measured pixel height is
        // converted to dp and fed back as the form's bottom padding; for example, 240px at density
        // 3 becomes 80.dp. This lets the last field scroll clear of the button. The gradient fades
        // form content that passes beneath the bar.
        OriginalSituationCreateBottomBar(
            state = state,
            onIntent = onIntent,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .widthIn(max = MAX_CONTENT_WIDTH)
                .onSizeChanged { size ->
                    bottomBarHeight = with(density) { size.height.toDp() }
                }
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            colors.monotone8,
                        ),
                    ),
                ),
        )

        // The overlay appears if either flag is set, so example generation and submission both
        // block input.
        if (state.isExampleLoading || state.isSubmitting) {
            LoadingOverlay()
        }
    }
}

@Composable
private fun OriginalSituationCreateContent(
    state: State,
    onIntent: (Intent) -> Unit,
    bottomPadding: Dp,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before padding, so the bottom padding lies inside the scrollable area
    // and adds scroll room instead of shrinking the viewport.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        AiCharacterCard(
            modifier = Modifier.testTag("free_talk_original_situation_create_character_card"),
            characterName = state.character?.imageUrl,
            onClickChangeCharacter = { onIntent(Intent.OnClickChangeCharacter) },
        )

        // Enabled only when a character is set and no submit is running; with state.character ==
        // null the button stays disabled even if every field is filled.
        OriginalSituationSummaryRow(
            enabled = !state.isSubmitting && state.character != null,
            onClickGenerateExample = { onIntent(Intent.OnClickGenerateExample) },
            modifier = Modifier.testTag("free_talk_original_situation_create_summary_row"),
            buttonModifier = Modifier.testTag("free_talk_original_situation_create_generate_example_button"),
        )

        // Each field shows the value from State and forwards every keystroke as an Intent. A
        // change the ViewModel does not apply is not displayed.
        OriginalSituationInputField(
            modifier = Modifier.testTag("free_talk_original_situation_create_user_role_field"),
            label = stringResource(id = R.string.standalone_free_talk_create_user_role_label),
            value = state.userRole,
            placeholder = stringResource(id = R.string.standalone_free_talk_create_user_role_placeholder),
            onValueChange = { onIntent(Intent.OnUserRoleChanged(value = it)) },
            singleLine = true,
        )

        OriginalSituationInputField(
            modifier = Modifier.testTag("free_talk_original_situation_create_ai_role_field"),
            label = stringResource(id = R.string.standalone_free_talk_create_ai_role_label),
            value = state.aiRole,
            placeholder = stringResource(id = R.string.standalone_free_talk_create_ai_role_placeholder),
            onValueChange = { onIntent(Intent.OnAiRoleChanged(value = it)) },
            singleLine = true,
        )

        // The description is the only multi-line field; the two role fields are single-line.
        OriginalSituationInputField(
            modifier = Modifier.testTag("free_talk_original_situation_create_description_field"),
            label = stringResource(id = R.string.standalone_free_talk_create_description_label),
            value = state.description,
            placeholder = stringResource(id = R.string.standalone_free_talk_create_description_placeholder),
            onValueChange = { onIntent(Intent.OnDescriptionChanged(value = it)) },
            singleLine = false,
        )
    }
}

@Composable
private fun OriginalSituationCreateBottomBar(
    state: State,
    onIntent: (Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // navigationBarsPadding keeps the button above the system navigation bar. Its extra height is
    // included in the size reported to onSizeChanged, and therefore in the form's bottom padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
    ) {
        // Whether the button is enabled is decided entirely by state.isCreateEnabled; this
        // composable adds no conditions of its own.
        FreeTalkPrimaryButton(
            text = stringResource(id = R.string.standalone_free_talk_create_button),
            onClick = { onIntent(Intent.OnClickCreate) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("free_talk_original_situation_create_create_button"),
            enabled = state.isCreateEnabled,
        )
    }
}

@Composable
private fun LoadingOverlay() {
    val colors = LocalAppV4Colors.current

    // An empty handler consumes back presses for as long as the overlay is composed, so the user
    // cannot leave mid-request. Back works again once the overlay leaves composition.
    BackHandler(enabled = true) {
        // Back操作を無効化
    }

    // A translucent scrim whose no-indication clickable swallows taps, so the controls beneath
    // cannot be pressed while loading.
    Box(
        modifier = Modifier
            .testTag("free_talk_original_situation_create_loading_overlay")
            .fillMaxSize()
            .background(colors.monotone1.copy(alpha = 0.3f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Preview with only a character set; every other State field keeps its default value.
 */
@Composable
private fun OriginalSituationCreateEmptyPreview() {
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationCreateScreen(
            state = State(
                character = CharacterUiModel(
                    id = 1,
                    imageUrl = "",
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Preview with a character and all three text fields filled in.
 */
@Composable
private fun OriginalSituationCreateFilledPreview() {
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationCreateScreen(
            state = State(
                character = CharacterUiModel(
                    id = 1,
                    imageUrl = "",
                ),
                userRole = "ユーザーの役割を入力します",
                aiRole = "AI会話相手の役割を入力します",
                description = "状況の説明を入力します",
            ),
            onIntent = {},
        )
    }
}

/**
 * Preview with isSubmitting set, which shows the loading overlay and disables the generate-example
 * button.
 */
@Composable
private fun OriginalSituationCreateSubmittingPreview() {
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationCreateScreen(
            state = State(
                character = CharacterUiModel(
                    id = 1,
                    imageUrl = "",
                ),
                userRole = "ユーザーの役割を入力します",
                aiRole = "AI会話相手の役割を入力します",
                description = "状況の説明を入力します",
                isSubmitting = true,
            ),
            onIntent = {},
        )
    }
}

/**
 * Shared by the form and the bottom bar, so on wide screens both stay centred at the same 400dp
 * width.
 */
private val MAX_CONTENT_WIDTH = 400.dp
