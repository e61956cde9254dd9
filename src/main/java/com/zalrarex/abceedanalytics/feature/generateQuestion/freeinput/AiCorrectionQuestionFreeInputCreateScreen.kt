/*
 * Builds the Compose screen where a user writes a free-input question, optionally adds an image,
 * picks a category and sets time and word limits before confirming. The route collects the
 * ViewModel's state with lifecycle awareness and turns each one-shot effect into a navigation
 * callback. The screen itself holds no business state: it renders the State it is given and
 * reports every tap or edit as an Intent through onIntent. Dialogs, bottom sheets, the category
 * dropdown and the option sections appear and disappear only as State flags change, so closing any
 * of them relies on the intent handler clearing the matching flag. Local Compose state is kept
 * only for scroll positions, the text field's value and focus, the word-count menus and a measured
 * dropdown width.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.R
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import kotlinx.coroutines.delay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import com.zalrarex.abceedanalytics.design.theme.AppV4Spacing
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalrarex.abceedanalytics.ui.compose.ImagePreviewDialog
import com.zalrarex.abceedanalytics.design.theme.rememberDarkButtonRippleConfiguration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import com.zalrarex.abceedanalytics.design.component.MinuteSecondSelector
import com.zalrarex.abceedanalytics.feature.generateQuestion.BOTTOM_SHEET_CORNER_SHAPE
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.launch
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.text.input.VisualTransformation
import android.content.res.Configuration
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow

/**
 * Connects the ViewModel to the stateless screen: state flows in through
 * collectAsStateWithLifecycle and intents flow back through viewModel::dispatch. The purchase and
 * correction navigation callbacks default to no-ops, so a caller that omits them ignores those
 * effects without error.
 */
@Composable
fun AiCorrectionQuestionFreeInputCreateRoute(
    viewModel: AiCorrectionQuestionFreeInputCreateViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onLaunchCamera: () -> Unit,
    onLaunchLibrary: () -> Unit,
    onLaunchCrop: (Uri) -> Unit,
    onNavigateToFreeWritingCorrection: (questionId: Int, questionType: AiCorrectionQuestionType) -> Unit = { _, _ -> },
    onNavigateToProPurchase: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted in the background is picked up as the latest value when the screen comes back.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The effect collector is launched before the system-error check below, so it keeps running
    // even while only the error dialog is composed. Keying on viewModel.effect restarts collection
    // only if a different flow instance is exposed.
    LaunchedEffect(viewModel.effect) {
        // Each effect maps to exactly one callback; LaunchCrop forwards its image uri and
        // NavigateToFreeWritingCorrection forwards its question id and type unchanged.
        viewModel.effect.collect { effect ->
            when (effect) {
                is AiCorrectionQuestionFreeInputCreateContract.Effect.CloseScreen -> onClose()
                is AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchCamera -> onLaunchCamera()
                is AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchLibrary -> onLaunchLibrary()
                is AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchCrop -> onLaunchCrop(effect.uri)
                is AiCorrectionQuestionFreeInputCreateContract.Effect.NavigateToProPurchase -> onNavigateToProPurchase()
                is AiCorrectionQuestionFreeInputCreateContract.Effect.NavigateToFreeWritingCorrection ->
                    onNavigateToFreeWritingCorrection(effect.questionId, effect.questionType)
            }
        }
    }

    // On a system error only a blocking dialog is shown; both of its actions close the screen.
    if (state.isSystemError) {
        // Back press and outside taps are disabled, so the only way out is one of the dialog's
        // buttons, and both call onClose directly without going through the ViewModel.
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_system_error),
            onDismiss = onClose,
            onConfirm = onClose,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
        // Returning early keeps the whole screen out of composition while the error is set; if
        // isSystemError later turns false the screen is composed anew, with freshly remembered
        // scroll and text state.
        return
    }

    AiCorrectionQuestionFreeInputCreateScreen(
        state = state,
        onIntent = viewModel::dispatch,
    )
}

private const val SCROLLBAR_FADE_IN_DURATION_MS = 150
private const val SCROLLBAR_FADE_OUT_DURATION_MS = 500
/**
 * Width of the thumb drawn inside the question field's own scrollbar track.
 */
private val SCROLLBAR_WIDTH = 4.dp
private val SCROLLBAR_MIN_THUMB_HEIGHT = 24.dp
private val SCROLLBAR_CORNER_RADIUS = 2.dp
/**
 * Margin kept between the cursor and the edges of the question field's visible area when it
 * auto-scrolls; it is converted to pixels with the current density, so at density 3 it becomes 72
 * px.
 */
private val CURSOR_SCROLL_PADDING = 24.dp

/**
 * Stateless screen: everything shown comes from state, and every user action is sent as an Intent.
 * One scroll state serves the whole form; the three auto-scroll effects and the form column's
 * scrollbar all share it. The confirm button is enabled only when state.isConfirmEnabled is true
 * and no submission is running, so a second confirm cannot be sent while isSubmitting shows the
 * progress indicator.
 */
@Composable
fun AiCorrectionQuestionFreeInputCreateScreen(
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
) {
    val colors = localAppV4Colors.current
    val backgroundColor = colors.monotone8
    val textColor = colors.monotone1
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()

    // Every system back press is turned into an intent, so whoever handles OnClickClose decides
    // whether the screen closes. The default back behaviour never runs here.
    BackHandler {
        onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickClose)
    }

    // オプション開始コースが展開された際に、スクロール可能な位置まで自動スクロールする
    LaunchedEffect(state.isOptionExpanded) {
        // Collapsing or switching off only restarts the effect without scrolling; toggling back
        // quickly cancels any pending delay, because the effect is keyed on the flag.
        if (state.isOptionExpanded) {
            // The delay gives the newly shown rows time to be measured, so maxValue is read after
            // the scrollable content has grown rather than at its old bottom.
            delay(100)
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // 制限時間が有効化された際に、スクロール可能な位置まで自動スクロールする
    LaunchedEffect(state.isTimeLimitEnabled) {
        if (state.isTimeLimitEnabled) {
            // Scrolling to maxValue moves to the end of the form, which brings the duration picker
            // into view together with whatever follows it.
            delay(100)
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // 制限文字数が有効化された際に、スクロール可能な位置まで自動スクロールする
    LaunchedEffect(state.isWordLimitEnabled) {
        if (state.isWordLimitEnabled) {
            // The two word-count selectors sit at the very end of the form, so scrolling to
            // maxValue shows both of them.
            delay(100)
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // The full-screen clickable has no ripple and only receives taps that no inner clickable
    // consumes, so tapping empty space hides the keyboard and drops focus. The Scaffold gets zero
    // content insets and the inner Column pads itself by the union of IME and navigation-bar
    // insets, which keeps the confirm area just above the keyboard when it is open.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // キーボードを閉じてフォーカスをクリアする
                keyboardController?.hide()
                // Clearing focus as well as hiding the keyboard turns the question field's
                // isFocused false, which stops its cursor-following scroll effect.
                focusManager.clearFocus()
            },
    ) {
        // === TopAppBar ===
        Scaffold(
            topBar = { AiCorrectionFreeInputScreen(backgroundColor, state, textColor, onIntent) },
            containerColor = backgroundColor,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars)),
            ) {
                // === 質問文入力エリア ===
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScrollbar(
                            scrollState = scrollState,
                            color = colors.monotone4,
                            alpha = rememberScrollbarAlpha(scrollState).value,
                        )
                        .verticalScroll(
                            state = scrollState,
                        )
                        .padding(16.dp),
                ) {
                    // The field keeps its own TextFieldValue for cursor and selection; only text
                    // changes are reported upward as OnChangeContent, and state.questionContent
                    // flows back in as content.
                    QuestionInputField(
                        content = state.questionContent,
                        onValueChange = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnChangeContent(it)) },
                        textColor = textColor,
                    )

                    // === 画像入力エリア ===
                    if (state.isImageSectionVisible) {
                        // Each optional section brings its own 16 dp spacer, so a hidden section
                        // leaves no gap.
                        Spacer(modifier = Modifier.height(16.dp))
                        // The thumbnail tap forwards the current uri in OnClickImageThumbnail,
                        // while adding and deleting share one button inside ImageSection.
                        ImageSection(
                            imageUri = state.imageUri,
                            onAddImage = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickAddImage) },
                            onRemoveImage = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickDeleteImage) },
                            onImageSelected = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickImageThumbnail(it)) },
                            onImageHintClick = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickImageHint) },
                            contentColor = textColor,
                        )
                    }

                    // === カテゴリー選択エリア ===
                    if (state.isCategorySectionVisible) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Whether the section appears is decided here by isCategorySectionVisible;
                        // which view it shows is decided inside CategorySection from
                        // state.categoryState.
                        CategorySection(state, onIntent, textColor)
                    }

                    // === オプションエリア ===
                    if (state.isOptionSectionVisible) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The divider is drawn only together with the option section, separating
                        // it from the sections above.
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = colors.monotone5,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // OptionSection receives textColor as its answerSectionColor, which
                        // becomes the label colour of the time and word limit rows.
                        OptionSection(state, onIntent, textColor)
                    }
                }

                // === 回答確認ボタンエリア ===
                ConfirmButtonArea(
                    isEnabled = state.isConfirmEnabled && !state.isSubmitting,
                    onClick = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickConfirm) },
                    textColor = textColor,
                    backgroundColor = backgroundColor,
                )
            }
        }
    }

    // === ダイアログ ===
    Dialogs(state, onIntent)

    // === ローディング ===
    ProgressIndicator(visible = state.isSubmitting)
}

private fun sendOnClickClose(
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit
): Unit {
    return run {
        onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickClose)
    }
}

private fun hideKeyboardAndClearFocus(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
): Unit {
    return run {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

/**
 * Right-aligned hint link shown under every category state, with an 8 dp gap above it. The 32 dp
 * row is clipped to rounded corners before its debounced click, so the pressed area follows the
 * shape; the plain Modifier held in modifier is only the starting point of each chain.
 */
@Composable
private fun CategoryHintRow(
    onClickHint: () -> Unit,
) {
    val scheme = LocalAppV4Colors.current
    val roundedCornerShape = RoundedCornerShape(size = 8.dp)
    val modifier = Modifier
    Spacer(modifier = modifier.height(height = 8.dp))
    Box(
        modifier = modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Row(
            modifier = modifier.height(height = 32.dp).clip(
                    shape = roundedCornerShape
            ).debouncedClickable { onClickHint() }, verticalAlignment =
                Alignment.CenterVertically,
        ) {
            Text(text =
                stringResource(
                    id =
                        R.string.ai_correction_free_input_category_hint
                ),
                color = scheme.monotone2, fontSize = 12.0.sp, style = TextStyle(
                platformStyle =
                    PlatformTextStyle(includeFontPadding =
                        false)
            ))
            Spacer(modifier = modifier.width(width = 8.dp))
            Icon(painter =
                painterResource(id =
                    R.drawable.question_v4),
            contentDescription = null, modifier =
                modifier.size(
                size = 16.dp
            ), tint = scheme.monotone2)
        }
    }
}

/**
 * Shared view for the Initial and Loading category states. While loading, the placeholder switches
 * to the loading message and the button is disabled regardless of isEnabled. Enabled state, border
 * colour and label colour all derive from the same isEnabled && !isLoading test: with isEnabled
 * true and isLoading true the button is disabled and both border and label turn monotone3.
 */
@Composable
private fun CategoryInitialView(
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    onHint: () -> Unit,
    textColor: Color,
) {
    val appColors = LocalAppV4Colors.current
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(appColors.monotone7)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(
                    if (isLoading) {
                        R.string.ai_correction_free_input_category_loading
                    } else {
                        R.string.ai_correction_free_input_category_placeholder
                    },
                ),
                modifier = Modifier.weight(1f),
                color = appColors.monotone3,
                fontSize = 16.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            Button(
                // Debounced so that repeated taps do not fire several requests
                onClick = rememberDebouncedClick { onClick() },
                modifier = Modifier
                    .width(72.dp)
                    .height(40.dp)
                    .testTag("freeInput:categoryButton"),
                enabled = isEnabled && !isLoading,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = appColors.monotone8,
                    disabledContainerColor = appColors.monotone8,
                ),
                border = ButtonDefaults.outlinedButtonBorder(enabled = isEnabled && !isLoading).copy(
                    width = 1.dp,
                    brush = SolidColor(if (isEnabled && !isLoading) textColor else appColors.monotone3),
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = stringResource(R.string.ai_correction_free_input_category_button),
                    color = if (isEnabled && !isLoading) textColor else appColors.monotone3,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }
        CategoryHintRow(onClickHint = onHint)
    }
}

/**
 * Picks one of three views from state.categoryState, with Initial and Loading sharing
 * CategoryInitialView. In the Success view the dropdown's open flag lives in state, so a tap on
 * the card becomes OnClickCategoryDropdown when it is closed and OnDismissCategoryDropdown when it
 * is open, and the menu stays as it is until the handler updates isCategoryDropdownExpanded.
 */
@Composable
private fun CategorySection(
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
    textColor: Color,
) {
    Box(
        modifier = Modifier.testTag("freeInput:categorySection"),
    ) {
        when (state.categoryState) {
            AiCorrectionQuestionFreeInputCreateContract.CategoryState.Initial,
            AiCorrectionQuestionFreeInputCreateContract.CategoryState.Loading,
            -> {
                // isLoading is true only for Loading, so Initial shows the placeholder text and a
                // button whose enabled state depends on isCategoryButtonEnabled alone.
                CategoryInitialView(
                    isLoading = state.categoryState == AiCorrectionQuestionFreeInputCreateContract.CategoryState.Loading,
                    isEnabled = state.isCategoryButtonEnabled,
                    onClick = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryButton) },
                    onHint = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryHint) },
                    textColor = textColor,
                )
            }

            AiCorrectionQuestionFreeInputCreateContract.CategoryState.Success -> {
                CategorySuccessView(
                    categories = state.categories,
                    selectedCategory = state.selectedCategory,
                    isDropdownExpanded = state.isCategoryDropdownExpanded,
                    onDropdownChanged = { expanded ->
                        if (expanded) {
                            onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryDropdown)
                        } else {
                            onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissCategoryDropdown)
                        }
                    },
                    onCategorySelected = { onCategorySelected(onIntent, it) },
                    onDismiss = { onCategoryDropdownDismiss(onIntent) },
                    onHint = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryHint) },
                    textColor = textColor,
                )
            }

            AiCorrectionQuestionFreeInputCreateContract.CategoryState.Error -> {
                CategoryErrorView(
                    onRetry = { onCategoryRetry(onIntent) },
                    onHint = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryHint) },
                    textColor = textColor,
                )
            }
        }
    }
}

/**
 * Shown when loading categories failed: an error line, a pill-shaped retry button and the hint
 * row, centred and spaced by Space3. The retry box clips to the same rounded shape it paints, so
 * its pressed feedback stays inside the pill, and taps are debounced before onRetry sends
 * OnClickCategoryRetry.
 */
@Composable
private fun CategoryErrorView(
    onRetry: () -> Unit,
    onHint: () -> Unit,
    textColor: Color,
) {
    val appColors = LocalAppV4Colors.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppV4Spacing.Space3),
    ) {
        Text(
            text = stringResource(R.string.ai_correction_free_input_category_error),
            color = appColors.monotone5,
            fontSize = 14.sp,
        )
        // sizeIn sets only minimums, so a longer retry label widens the button past 84 dp instead
        // of being cut off.
        Box(
            modifier = Modifier
                .sizeIn(minWidth = 84.dp, minHeight = 36.dp)
                .clip(RoundedCornerShape(AppV4Spacing.Space5))
                .background(appColors.monotone6, RoundedCornerShape(AppV4Spacing.Space5))
                .clickable(onClick = rememberDebouncedClick { onRetry() })
                .padding(horizontal = AppV4Spacing.Space5),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.ai_correction_free_input_category_retry),
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // Hint taps are forwarded through onHint, as in the other category views.
        CategoryHintRow(
            onClickHint = onHint,
        )
    }
}

/**
 * Shows the selected category in a card that opens a menu of all categories. Two rows are stacked
 * in the Box at the same place; the measured width is kept in pixels and converted to dp with the
 * current density, so the DropdownMenu spans exactly the card's width. A null selectedCategory
 * formats an empty name into the label.
 */
@Composable
private fun CategorySuccessView(
    categories: List<QuestionCategory>,
    selectedCategory: QuestionCategory?,
    isDropdownExpanded: Boolean,
    onDropdownChanged: (Boolean) -> Unit,
    onCategorySelected: (QuestionCategory) -> Unit,
    onDismiss: () -> Unit,
    onHint: () -> Unit,
    textColor: Color,
) {
    val appColors = LocalAppV4Colors.current
    // Width of the measured card in pixels; it stays 0 until the first layout pass reports a size
    // and is updated whenever the card resizes.
    var dropdownWidthPized by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppV4Spacing.Space5),
        verticalArrangement = Arrangement.spacedBy(AppV4Spacing.Space5),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // Invisible copy of the card, measured to size the dropdown menu
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { dropdownWidthPized = it.width }
                    .testTag("freeInput:selectedCategoryCard")
                    .clip(RoundedCornerShape(AppV4Spacing.Space3))
                    .background(appColors.monotone4, RoundedCornerShape(AppV4Spacing.Space3))
                    .padding(
                        horizontal = AppV4Spacing.Space3,
                        vertical = AppV4Spacing.Space2,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // alpha(0f) keeps this text taking up its full space for measurement while drawing
                // nothing, so the copy has the same size as the visible card.
                Text(
                    text = stringResource(
                        R.string.ai_correction_free_input_selected_category,
                        selectedCategory?.name.orEmpty(),
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .alpha(0f),
                    color = appColors.monotone3,
                    fontSize = 16.sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_drop_down),
                    contentDescription = null,
                    tint = appColors.monotone3,
                    modifier = Modifier.alpha(0f),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(AppV4Spacing.Space3))
                    .background(appColors.monotone4, RoundedCornerShape(AppV4Spacing.Space3))
                    .clickable {
                        // Sends the opposite of the current flag: a closed menu asks to open and
                        // an open one asks to close; this view never flips the flag itself.
                        onDropdownChanged(
                            !isDropdownExpanded
                        )
                    }
                    .padding(
                        horizontal = AppV4Spacing.Space3,
                        vertical = AppV4Spacing.Space2,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(
                        R.string.ai_correction_free_input_selected_category,
                        selectedCategory?.name.orEmpty(),
                    ),
                    modifier = Modifier.weight(1f),
                    color = appColors.monotone3,
                    fontSize = 16.sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_drop_down),
                    contentDescription = null,
                    tint = appColors.monotone3,
                )
            }
            // onDismissRequest fires on outside taps and back press and is routed to
            // OnDismissCategoryDropdown. Picking an item does not close the menu here, so whether
            // it closes after OnSelectCategory is up to the handler.
            DropdownMenu(
                expanded = isDropdownExpanded,
                onDismissRequest = onDismiss,
                modifier = Modifier
                    .width(with(LocalDensity.current) { dropdownWidthPized.toDp() })
                    .background(appColors.monotone8),
            ) {
                // Each item gets a test tag with its list index, so the third category is tagged
                // freeInput:categoryDropdownItem:2.
                categories.forEachIndexed { index, category ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("freeInput:categoryDropdownItem:${index}")
                            .clickable { onCategorySelected(category) }
                            .padding(
                                horizontal = AppV4Spacing.Space3,
                                vertical = AppV4Spacing.Space2,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = category.name,
                            modifier = Modifier.weight(1f),
                            color = appColors.monotone3,
                            fontSize = 16.sp,
                        )
                    }
                }
            }
        }
        // Hint taps are forwarded through onHint in this state too.
        CategoryHintRow(onClickHint = onHint)
    }
}

/**
 * Sends OnClickCategoryRetry; it is the error view's retry action.
 */
private fun onCategoryRetry(onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit) {
    onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryRetry)
}

private fun onCategoryDropdownDismiss(onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit) {
    onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissCategoryDropdown)
}

/**
 * Wraps the chosen category in OnSelectCategory; the dropdown passes the QuestionCategory object
 * from state.categories as it is.
 */
private fun onCategorySelected(
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
    category: QuestionCategory,
) {
    onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnSelectCategory(category))
}

/**
 * Bottom bar with a divider and a full-width confirm button on the screen background. Colours are
 * inverted: the enabled button is filled with textColor and its label uses backgroundColor, while
 * the disabled button is monotone4 with a monotone2 label. The dark ripple configuration is
 * provided only around this button, and clicks are debounced before onClick runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConfirmButtonArea(
    isEnabled: Boolean,
    onClick: () -> Unit,
    textColor: Color,
    backgroundColor: Color,
) {
    val colors = LocalAppV4Colors.current
    val dividerColor = colors.monotone5
    val disabledBgColor = colors.monotone4
    val disabledTextColor = colors.monotone2
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        HorizontalDivider(thickness = 1.dp, color = dividerColor)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            CompositionLocalProvider(LocalRippleConfiguration provides rememberDarkButtonRippleConfiguration()) {
                Button(
                    onClick = rememberDebouncedClick(onClick = { onClick() }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .testTag("freeInput:confirmButton"),
                    enabled = isEnabled,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = textColor,
                        disabledContainerColor = disabledBgColor,
                    ),
                ) {
                    Text(
                        text = stringResource(R.string.ok),
                        color = if (isEnabled) backgroundColor else disabledTextColor,
                    )
                }
            }
        }
    }
}

/**
 * Composes every dialog and sheet whose flag is set in state; more than one can be composed at
 * once if several flags are true. None of them keeps its own visibility: each confirmation or
 * dismissal only sends an intent, and the item stays until the matching flag is cleared. The OCR
 * source sheet and both hint sheets share the monotone8 sheet background and monotone1 text.
 */
@Composable
private fun Dialogs(
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
) {
    val colors = LocalAppV4Colors.current
    val textColor = colors.monotone1
    val sheetBackgroundColor = colors.monotone8
    val iconColor = colors.monotone1

    if (state.showExitConfirmDialog) {
        // The two lambdas send OnConfirmExit and OnDismissExitDialog; the dialog stays while
        // showExitConfirmDialog is true.
        TightDialog(
            null,
            stringResource(R.string.ai_correction_free_input_exit_confirm),
            Modifier,
            stringResource(R.string.ok),
            stringResource(R.string.cancel),
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnConfirmExit) },
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissExitDialog) },
        )
    }

    if (state.showImageDeleteConfirmDialog) {
        // The same pattern applies to removing the attached image: OnConfirmDeleteImage or
        // OnDismissImageDeleteDialog, with the dialog staying until showImageDeleteConfirmDialog
        // is cleared.
        TightDialog(
            null,
            stringResource(R.string.ai_correction_free_input_delete_image_confirm),
            Modifier,
            stringResource(R.string.ok),
            stringResource(R.string.cancel),
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnConfirmDeleteImage) },
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissImageDeleteDialog) },
        )
    }

    // The error dialog has no cancel button. Confirming and dismissing both close it.
    if (state.showErrorDialog) {
        TightDialog(
            stringResource(R.string.network_error_tips_title),
            stringResource(R.string.network_error_tips_retry_push_btn_message),
            Modifier,
            stringResource(R.string.ok),
            null,
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissErrorDialog) },
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissErrorDialog) },
        )
    }

    if (state.showOcrSourceSheet) {
        // The sheet's button border uses iconColor, which is monotone1. Picking camera or library
        // only sends OnSelectOcrSourceCamera or OnSelectOcrSourceLibrary; closing the sheet and
        // opening the source are left to the intent handler, which can answer with the
        // LaunchCamera or LaunchLibrary effects that the route handles.
        OcrSourceBottomSheet(
            stringResource(R.string.ai_correction_free_input_add_image_title),
            stringResource(R.string.ai_correction_free_input_add_image_desc),
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissOcrSourceSheet) },
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnSelectOcrSourceCamera) },
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnSelectOcrSourceLibrary) },
            textColor,
            sheetBackgroundColor,
            iconColor,
        )
    }

    if (state.showImageHintSheet) {
        // The image and category hints reuse one HintBottomSheet with different title and
        // description resources, and each has its own dismiss intent and flag.
        HintBottomSheet(
            stringResource(R.string.ai_correction_free_input_image_hint_title),
            stringResource(R.string.ai_correction_free_input_image_hint_desc),
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissImageHintSheet) },
            textColor,
            sheetBackgroundColor,
        )
    }

    if (state.showCategoryHintSheet) {
        HintBottomSheet(
            stringResource(R.string.ai_correction_free_input_category_hint_title),
            stringResource(R.string.ai_correction_free_input_category_hint_desc),
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissCategoryHintSheet) },
            textColor,
            sheetBackgroundColor,
        )
    }

    // The preview stays on screen for as long as previewImageUri is non-null. Dismissing only
    // sends the intent, so the handler has to clear the uri to close it.
    state.previewImageUri?.let { uri ->
        ImagePreviewDialog(
            uri.toString(),
            { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissImagePreview) },
            testTagPrefix = "freeInput:imagePreview",
        )
    }
}

/**
 * Bridges separate minute and second values to MinuteSecondSelector, which works on a single total
 * in seconds with a cap of 30 minutes. For 2 minutes 30 seconds the selector receives 150, and
 * picking 95 sends onChange(1, 35).
 */
@Composable
private fun DurationPicker(
    minutes: Int,
    seconds: Int,
    onChange: (Int, Int) -> Unit,
) {
    // Minutes are scaled to seconds before adding, so 1 minute 5 seconds becomes 65.
    val totalSeconds = minutes * 60 + seconds

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // With the limit at 30 minutes, a pick of 25 seconds comes back as onChange(0, 25).
        MinuteSecondSelector(
            value = totalSeconds,
            // Split the selected total back into minutes and seconds
            onValueChange = { next ->
                onChange(next / 60, next % 60)
            },
            modifier = Modifier.width(180.dp),
            maxMinutes = 30,
        )
    }
}

/**
 * Modal sheet with a centred bold title above a body text. skipPartiallyExpanded = false lets the
 * sheet rest at a partial height. The body's line height is 1.6 times its 16 sp size, which is
 * 25.6 sp. Swiping it away or tapping the scrim calls onDismissRequest, which only sends an
 * intent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HintBottomSheet(
    title: String,
    description: String,
    onDismissRequest: () -> Unit,
    textColor: Color,
    containerColor: Color,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val fontSize = 16.sp

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = BOTTOM_SHEET_CORNER_SHAPE,
        containerColor = containerColor,
        dragHandle = { BottomSheetDragHandle() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    text = title,
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = description,
                color = textColor,
                fontSize = fontSize,
                lineHeight = fontSize * 1.6f,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}

/**
 * A row with an optional 40 dp thumbnail and one outlined button that adds or removes the image,
 * followed by a right-aligned hint link. The thumbnail appears only when imageUri is non-null and
 * is cropped to fill its rounded square, and a debounced tap on it passes the uri to
 * onImageSelected. The button label switches between add and delete text on the same null test the
 * click action uses.
 */
@Composable
private fun ImageSection(
    imageUri: Uri?,
    onAddImage: () -> Unit,
    onRemoveImage: () -> Unit,
    onImageSelected: (Uri) -> Unit,
    onImageHintClick: () -> Unit,
    contentColor: Color,
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .testTag("freeInput:imageSection"),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (imageUri != null) {
                AsyncImage(
                    model = imageUri,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .debouncedClickable { onImageSelected(imageUri) }
                        .testTag("freeInput:imageThumbnail"),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(16.dp))
            }
            // Adds an image when none is set, otherwise removes the current one.
            val imageAction = rememberDebouncedClick {
                if (imageUri == null) onAddImage() else onRemoveImage()
            }
            OutlinedButton(
                onClick = imageAction,
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .testTag("freeInput:imageButton"),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, colors.monotone1),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = contentColor,
                ),
            ) {
                Text(
                    text = if (imageUri == null) {
                        stringResource(R.string.ai_correction_free_input_add_image)
                    } else {
                        stringResource(R.string.ai_correction_free_input_delete_image)
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        // The hint row has the same layout as CategoryHintRow: 32 dp tall, right-aligned, and
        // clipped before its debounced click.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .debouncedClickable { onImageHintClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.ai_correction_free_input_image_hint),
                    color = colors.monotone2,
                    fontSize = 12.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )

                Spacer(Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.question_v4),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.monotone2,
                )
            }
        }
    }
}

/**
 * Layout values for the OCR source sheet; the camera and library buttons share height, corner
 * radius, border width and the 12 dp gap between them.
 */
private val OCR_SOURCE_SHEET_HORIZONTAL_PADDING: Dp = 16.dp
private val OCR_SOURCE_SHEET_CONTENT_BOTTOM_PADDING: Dp = 32.dp
private val OcrSourceTitleToDescriptionSpacing: Dp = 8.dp
private val OcrSourceDescriptionToActionsSpacing: Dp = 16.dp
private val OcrSourceButtonHeight: Dp = 48.dp
private val OcrSourceButtonCornerRadius: Dp = 8.dp
private val OcrSourceButtonBorderWidth: Dp = 1.dp
private val OcrSourceButtonGap: Dp = 12.dp

// Bottom sheet that lets the user pick the OCR image source (camera or photo library).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OcrSourceBottomSheet(
    title: String,
    description: String,
    onDismissRequest: () -> Unit,
    onSelectCamera: () -> Unit,
    onSelectLibrary: () -> Unit,
    textColor: Color,
    containerColor: Color,
    borderColor: Color,
) {
    // The sheet state is remembered with its defaults, while HintBottomSheet sets
    // skipPartiallyExpanded explicitly.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(),
        shape = BOTTOM_SHEET_CORNER_SHAPE,
        containerColor = containerColor,
        dragHandle = { BottomSheetDragHandle() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = OCR_SOURCE_SHEET_HORIZONTAL_PADDING,
                    end = OCR_SOURCE_SHEET_HORIZONTAL_PADDING,
                    bottom = OCR_SOURCE_SHEET_CONTENT_BOTTOM_PADDING,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(bottom = OcrSourceTitleToDescriptionSpacing),
                text = title,
                color = textColor,
                fontSize = 16.sp,
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            Text(
                modifier = Modifier.padding(bottom = OcrSourceDescriptionToActionsSpacing),
                text = description,
                color = textColor,
                fontSize = 14.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // Each button gets its own debounced wrapper, so a quick double tap on camera or
            // library forwards only one selection.
            val debouncedSelectCamera = rememberDebouncedClick { onSelectCamera() }
            // The border starts from the library's enabled outlined-button border and overrides
            // only width and brush, so its colour comes from borderColor.
            OutlinedButton(
                onClick = debouncedSelectCamera,
                modifier = Modifier.fillMaxWidth().height(OcrSourceButtonHeight),
                shape = RoundedCornerShape(OcrSourceButtonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = textColor,
                ),
                border = ButtonDefaults.outlinedButtonBorder(
                    enabled = true,
                ).copy(
                    width = OcrSourceButtonBorderWidth,
                    brush = SolidColor(borderColor),
                ),
                content = {
                    Text(text = stringResource(R.string.ai_correction_selection_btn_camera))
                },
            )
            Spacer(modifier = Modifier.height(OcrSourceButtonGap))
            val debouncedSelectLibrary = rememberDebouncedClick { onSelectLibrary() }
            OutlinedButton(
                onClick = debouncedSelectLibrary,
                modifier = Modifier.fillMaxWidth().height(OcrSourceButtonHeight),
                shape = RoundedCornerShape(OcrSourceButtonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = textColor,
                ),
                border = ButtonDefaults.outlinedButtonBorder(
                    enabled = true,
                ).copy(
                    width = OcrSourceButtonBorderWidth,
                    brush = SolidColor(borderColor),
                ),
                content = {
                    Text(text = stringResource(R.string.ai_correction_selection_btn_library))
                },
            )
        }
    }
}

/**
 * Fixed-height 320 dp text box with its own inner scroll, a hand-drawn scrollbar and
 * cursor-following scroll. It keeps the text as a local TextFieldValue so cursor and selection
 * survive recomposition, syncs it from content when the outside text differs, and reports only
 * text edits upward. While focused, each change of value or layout scrolls the inner area to keep
 * the cursor clear of the edges, then asks the outer screen scroll to bring the whole box into
 * view.
 */
@Composable
private fun QuestionInputField(
    content: String,
    onValueChange: (String) -> Unit,
    textColor: Color,
) {
    val inputColors = LocalAppV4Colors.current
    val hintColor = inputColors.monotone2
    val borderColor = inputColors.monotone5
    val scrollbarColor = inputColors.monotone4
    val fontSize = 16.sp

    // Inner scroll state, separate from the screen's; the cursor effect and the scrollbar both
    // read it.
    val textFieldScrollState = rememberScrollState()
    // Lets a tap anywhere inside the bordered box, including its 12 dp padding, move focus into
    // the text field.
    val focusRequester = remember { FocusRequester() }

    // Attached to the outer box, so bringIntoView asks the enclosing scrollable screen column to
    // reveal all 320 dp of it.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // TextFieldValue保持
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text = content, selection = TextRange(content.length))) }
    // Mirrors the text field's focus; the cursor-scroll effect does nothing while it is false.
    var isFocused by remember { mutableStateOf(false) }

    // 外部textが変わった場合に同期
    LaunchedEffect(content) {
        // Replacing the value only when the text differs keeps the user's cursor in place when the
        // parent echoes back the text just typed; a different text from outside puts the cursor at
        // its end.
        if (content != textFieldValue.text) {
            textFieldValue = TextFieldValue(text = content, selection = TextRange(content.length))
        }
    }

    // Latest layout of the text, set from onTextLayout; it is null until the first layout, and the
    // cursor effect waits for it.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // スクロールバー可視性のアニメーション
    val scrollbarAlpha by animateFloatAsState(
        targetValue = if (textFieldScrollState.isScrollInProgress) 1f else 0f,
        animationSpec = tween(durationMillis = if (textFieldScrollState.isScrollInProgress) 150 else 500),
        label = "scrollbarAlpha",
    )

    // カーソルが見切れないようにするための、アプリ側で追加するの余白
    val cursorPaddingPx = with(LocalDensity.current) { CURSOR_SCROLL_PADDING.toPx() }

    // カーソル位置が変わったらスクロールする
    LaunchedEffect(textFieldValue, textLayoutResult) {
        // Keyed on both value and layout, so the effect reruns after typing, after cursor moves,
        // and again once the new layout arrives; each rerun cancels the previous one, including
        // any scroll still animating.
        if (isFocused) {
            val layoutResult = textLayoutResult ?: return@LaunchedEffect
            val cursorIndex = textFieldValue.selection.start

            // The layout can still describe the previous text when the value changes first, and
            // getCursorRect only accepts offsets within the laid-out text, so an out-of-range
            // index waits for the matching layout.
            if (cursorIndex !in 0..layoutResult.layoutInput.text.length) {
                return@LaunchedEffect
            }

            // 1フレーム待ってスクロール状態に新しいレイアウトを反映させる
            withFrameNanos { }
            // A maxValue of zero or less means the text fits in the box and there is nothing to
            // scroll; this return also skips the outer bringIntoView call below.
            if (textFieldScrollState.maxValue <= 0) return@LaunchedEffect

            val cursorRect = layoutResult.getCursorRect(cursorIndex)
            val scrollPosition = textFieldScrollState.value.toFloat()
            val viewportSize = textFieldScrollState.viewportSize.toFloat()

            // A viewport of zero means the field has not been measured yet.
            if (viewportSize <= 0) return@LaunchedEffect

            when {
                // Cursor above the visible area: scroll so its top sits cursorPaddingPx below the
                // top edge, never below 0. With 24 px padding, a cursor top of 100 and scroll 200
                // give 76 < 200, so the field scrolls to 76.
                cursorRect.top - cursorPaddingPx < scrollPosition -> {
                    textFieldScrollState.animateScrollTo(maxOf((cursorRect.top - cursorPaddingPx).toInt(), 0))
                }
                // Cursor below the visible area: scroll just far enough that its bottom plus
                // padding meets the bottom edge. With viewport 296, scroll 0, cursor bottom 400
                // and padding 24, 424 > 296, so the target is 424 - 296 = 128, clamped to
                // 0..maxValue.
                cursorRect.bottom + cursorPaddingPx > scrollPosition + viewportSize -> {
                    val newScrollPosition = (cursorRect.bottom + cursorPaddingPx - viewportSize).toInt()
                    textFieldScrollState.animateScrollTo(newScrollPosition.coerceIn(0, textFieldScrollState.maxValue))
                }
            }
            // Runs after the inner scroll whether or not it moved, asking the outer screen scroll
            // to reveal the box; bringIntoView suspends, which is why it is called inside the
            // effect.
            bringIntoViewRequester.bringIntoView()
        }
    }

    // The clip uses the same 8 dp shape as the border, so text and scrollbar are cut at the
    // rounded corners; the clickable has no ripple and only requests focus.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(320.dp)
            .bringIntoViewRequester(bringIntoViewRequester)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                focusRequester.requestFocus()
            },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp)
                .verticalScroll(textFieldScrollState),
        ) {
            // The field reads the local textFieldValue rather than content, so selection changes
            // that leave the text alone still render.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    val textChanged = newValue.text != content

                    textFieldValue = newValue

                    if (textChanged) {
                        // textChanged compares against content, not the previous local value, so a
                        // cursor move or selection change with the same text sends nothing upward,
                        // while any edit sends the full new text.
                        onValueChange(newValue.text)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        isFocused = it.isFocused
                        if (it.isFocused) {
                            // Gaining focus brings the whole box into view at once, before any
                            // cursor scrolling; launch is needed because bringIntoView suspends
                            // and this callback does not.
                            scope.launch { bringIntoViewRequester.bringIntoView() }
                        }
                    }
                    .testTag("freeInput:questionInput"),
                textStyle = TextStyle(
                    color = textColor,
                    fontSize = fontSize,
                    lineHeight = fontSize * 1.6f,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
                onTextLayout = { textLayoutResult = it },
                cursorBrush = SolidColor(textColor),
                decorationBox = { innerTextField ->
                    Box {
                        // The hint shows only while the local text is empty and sits under
                        // innerTextField in the same Box, so the cursor is drawn over it.
                        if (textFieldValue.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.ai_correction_free_input_hint),
                                color = hintColor,
                                fontSize = 14.sp,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                            )
                        }
                        innerTextField()
                    }
                },
            )
        }

        // スクロールバー
        if (textFieldScrollState.maxValue > 0) {
            // The scrollbar is composed only when the content is taller than the viewport. Its
            // track spans the box height minus 12 dp at top and bottom, 4 dp from the right edge,
            // and its visibility follows the animated scrollbarAlpha.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 12.dp, end = 4.dp, bottom = 12.dp)
                    .fillMaxHeight()
                    .width(SCROLLBAR_WIDTH)
                    .drawBehind {
                        val maxPosition = textFieldScrollState.maxValue.toFloat()
                        val viewportSize = textFieldScrollState.viewportSize.toFloat()
                        val scrollPosition = textFieldScrollState.value.toFloat()

                        if (maxPosition <= 0) return@drawBehind

                        // Thumb height is the viewport's share of the whole content, and its top
                        // moves across the free track in proportion to scroll progress. With a 300
                        // px track, maxValue 600 and viewport 300 give a 900 px total, a thumb of
                        // 300/900 × 300 = 100 px, and at scroll 300 a top of 300/600 × 200 = 100
                        // px.
                        val totalVisibleSize = maxPosition + viewportSize
                        val thumbHeight = (viewportSize / totalVisibleSize) * size.height
                        val thumbTop = (scrollPosition / maxPosition) * (size.height - thumbHeight)

                        drawRect(
                            color = scrollbarColor,
                            topLeft = Offset(0f, thumbTop),
                            size = Size(size.width, thumbHeight),
                            alpha = scrollbarAlpha,
                        )
                    },
            )
        }
    }
}

// ── Time-limit option (switch + duration picker) ─────────────────────────────

/**
 * Time-limit row with a switch; when the switch is on, a spacer and the duration picker
 * follow below it.
 */
@Composable
private fun TimeLimitOption(
    isEnabled: Boolean,
    durationHour: Int,
    durationMin: Int,
    onToggle: (Boolean) -> Unit,
    onDurationChange: (hour: Int, min: Int) -> Unit,
    accentColor: Color,
) {
    val colors = LocalAppV4Colors.current
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.ai_correction_time_limit),
                color = accentColor,
                fontSize = 16.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            // The switch passes its new checked value straight to onToggle, which OptionSection
            // turns into OnTimeLimitSwitchChanged; it shows isEnabled, so it only flips once state
            // updates.
            Switch(
                checked = isEnabled,
                onCheckedChange = onToggle,
                modifier = Modifier.testTag("freeInput:timeLimitSwitch"),
                thumbContent = {},
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colors.monotone8,
                    checkedTrackColor = colors.monotone1,
                    checkedBorderColor = colors.monotone1,
                    uncheckedThumbColor = colors.monotone8,
                    uncheckedTrackColor = colors.monotone4,
                    uncheckedBorderColor = colors.monotone4,
                ),
            )
        }

        if (isEnabled) {
            Spacer(Modifier.height(16.dp))
            // OptionSection passes state.timeLimitMinutes and state.timeLimitSeconds in as
            // durationHour and durationMin, and DurationPicker treats them as minutes and seconds;
            // picks come back as OnTimeLimitChanged(minutes, seconds).
            DurationPicker(durationHour, durationMin, onDurationChange)
        }
    }
}

/**
 * Labelled dropdown for one word-count bound. The menu's open flag is local rather than in state,
 * so opening and closing send no intent; only picking an option calls onWordCountChange. The box
 * shows the chosen number, and the menu has its own scroll state and scrollbar.
 */
@Composable
private fun WordCountSelector(
    label: String,
    wordCount: Int?,
    wordCountOptions: List<Int>,
    onWordCountChange: (Int?) -> Unit,
    textColor: Color,
    selectorTestTag: String,
) {
    val appV4Colors = LocalAppV4Colors.current
    val dropdownBorderColor = appV4Colors.monotone5
    val hintColor = appV4Colors.monotone2
    // Night mode is read from the configuration's night bits to pick the menu background:
    // monotone7 in night mode, monotone8 otherwise.
    val isDarkTheme = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val overlayColor = if (isDarkTheme) appV4Colors.monotone7 else appV4Colors.monotone8
    val shape = RoundedCornerShape(8.dp)
    // 0 stands for "no word count" and is mapped back to null on selection
    val displayOptions = listOf(0) + wordCountOptions
    // Local open flag: set by the debounced tap on the box and cleared by dismissal or by picking
    // an option.
    var expanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 16.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Box {
            Row(
                modifier = Modifier
                    .width(120.dp)
                    .height(58.dp)
                    .border(1.dp, dropdownBorderColor, shape)
                    .clip(shape)
                    .debouncedClickable { expanded = true }
                    .padding(horizontal = 12.dp)
                    .testTag(selectorTestTag),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null wordCount shows the hint text in hint colour instead of a number.
                Text(
                    text = wordCount?.toString()
                        ?: stringResource(R.string.ai_correction_free_input_word_count_hint),
                    color = if (wordCount != null) textColor else hintColor,
                    fontSize = 16.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                Icon(
                    painter = painterResource(id = R.drawable.down_v4),
                    contentDescription = "Dropdown",
                    modifier = Modifier.size(16.dp),
                    tint = textColor,
                )
            }
            val dropdownMenuScrollState = rememberScrollState()
            // Gives the menu's scrollbar its fade, driven by the same scroll state the
            // DropdownMenu uses.
            val scrollbarAlpha by rememberScrollbarAlpha(dropdownMenuScrollState)
            // Width matches the 120 dp selector box, and the fixed 200 dp height makes longer
            // option lists scroll.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .width(120.dp)
                    .height(200.dp)
                    .verticalScrollbar(
                        dropdownMenuScrollState,
                        appV4Colors.monotone4,
                        scrollbarAlpha,
                    ),
                scrollState = dropdownMenuScrollState,
                shape = shape,
                containerColor = overlayColor,
                shadowElevation = 2.dp,
                border = BorderStroke(1.dp, appV4Colors.monotone5.copy(alpha = 0.5f)),
            ) {
                // Option 0 is shown as the hint text in hint colour. With wordCountOptions [5, 10]
                // the menu lists hint, 5, 10, and tapping the first entry sends null, clearing
                // that bound.
                displayOptions.forEach { option ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = if (option == 0) {
                                    stringResource(R.string.ai_correction_free_input_word_count_hint)
                                } else {
                                    option.toString()
                                },
                                color = if (option == 0) hintColor else textColor,
                                fontSize = 16.sp,
                            )
                        },
                        onClick = {
                            onWordCountChange(if (option == 0) null else option)
                            expanded = false
                        },
                    )
                }
            }
        }
    }
}

/**
 * Switch for the word limit plus, when it is on, a minimum and a maximum selector. Each selector's
 * list is filtered by the other bound, so a new pick through the menus keeps the minimum strictly
 * below the maximum; clearing either bound with the hint entry restores the full list for the
 * other.
 */
@Composable
private fun WordLimitOption(
    checked: Boolean,
    minWordCount: Int?,
    maxWordCount: Int?,
    onCheckedChange: (Boolean) -> Unit,
    onMinWordCountChange: (Int?) -> Unit,
    onMaxWordCountChange: (Int?) -> Unit,
    textColor: Color,
) {
    val colors = LocalAppV4Colors.current

    Column(modifier = Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Label area
            Text(
                text = stringResource(R.string.ai_correction_free_input_word_limit),
                color = textColor,
                fontSize = 16.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )

            // The switch forwards its new value to onCheckedChange unchanged, and its colours
            // match the time-limit switch.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.testTag("freeInput:wordLimitSwitch"),
                thumbContent = {},
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colors.monotone8,
                    checkedTrackColor = colors.monotone1,
                    checkedBorderColor = colors.monotone1,
                    uncheckedThumbColor = colors.monotone8,
                    uncheckedTrackColor = colors.monotone4,
                    uncheckedBorderColor = colors.monotone4,
                ),
            )
        }

        if (checked) {
            // Selectable word counts: 5, 10, ..., 500
            val totalSeconds = (1..100).map { it * 5 }
            // With a maximum of 20 the minimum menu offers 5, 10 and 15; with no maximum it offers
            // all 100 values.
            val minOptions = maxWordCount?.let { max -> totalSeconds.filter { it < max } } ?: totalSeconds
            // With a minimum of 15 the maximum menu starts at 20; the filter is strict, so equal
            // bounds cannot be picked.
            val maxOptions = minWordCount?.let { min -> totalSeconds.filter { it > min } } ?: totalSeconds

            Spacer(modifier = Modifier.height(16.dp))
            WordCountSelector(
                stringResource(R.string.ai_correction_free_input_min_word_count),
                minWordCount,
                minOptions,
                onMinWordCountChange,
                textColor,
                "freeInput:minWordCount",
            )
            Spacer(modifier = Modifier.height(16.dp))
            WordCountSelector(
                stringResource(R.string.ai_correction_free_input_max_word_count),
                maxWordCount,
                maxOptions,
                onMaxWordCountChange,
                textColor,
                "freeInput:maxWordCount",
            )
        }
    }
}

/**
 * Collapsible block holding the time-limit and word-limit options. The header row toggles it
 * through OnClickOptionToggle and swaps its arrow between up and down. When expanded, the two
 * options follow, separated by a divider, and their callbacks are wrapped into the matching
 * intents.
 */
@Composable
private fun OptionSection(
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
    answerSectionColor: Color,
) {
    val colors = LocalAppV4Colors.current
    val shape = RoundedCornerShape(8.dp)
    val dividerColor = colors.monotone5
    Column(
        modifier = Modifier.testTag("freeInput:optionSection"),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Header row: tapping it expands or collapses the options
            Row(
                modifier =
                    Modifier
                        .height(32.dp)
                        .clip(shape)
                        .debouncedClickable(onClick = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickOptionToggle) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(if (state.isOptionExpanded) R.drawable.up_v4 else R.drawable.down_v4),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = 16.dp)
                            .size(14.dp),
                    tint = colors.monotone2,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    stringResource(R.string.ai_correction_free_input_option_section),
                    modifier = Modifier.padding(end = 16.dp),
                    color = colors.monotone2,
                    fontSize = 12.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }
        if (state.isOptionExpanded) {
            Spacer(Modifier.height(16.dp))
            // Arguments are positional: enabled flag, minutes, seconds, the switch callback, the
            // duration callback and the label colour.
            TimeLimitOption(
                state.isTimeLimitEnabled,
                state.timeLimitMinutes,
                state.timeLimitSeconds,
                { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnTimeLimitSwitchChanged(it)) },
                { minutes, seconds ->
                    onIntent(
                        AiCorrectionQuestionFreeInputCreateContract.Intent.OnTimeLimitChanged(
                            minutes,
                            seconds,
                        ),
                    )
                },
                answerSectionColor,
            )
            Spacer(Modifier.height(16.dp))
            HorizontalDivider(thickness = 1.dp, color = dividerColor)
            Spacer(Modifier.height(16.dp))
            // Minimum and maximum picks are sent as separate intents, each carrying null when its
            // bound is cleared.
            WordLimitOption(
                state.isWordLimitEnabled,
                state.minWordCount,
                state.maxWordCount,
                { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnWordLimitSwitchChanged(it)) },
                { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnMinWordCountChanged(it)) },
                { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnMaxWordCountChanged(it)) },
                answerSectionColor,
            )
        }
    }
}
