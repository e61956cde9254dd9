/*
 * Renders the form for creating an AI correction question from free text, OCR images and a
 * category, driven by a Contract State and a showAppBar flag. The top-level screen composable
 * routes state.initialLoadingState through a minimum-loading display state. It then either lays
 * out a toolbar, a scrolling LazyColumn of form sections and a pinned confirm column in a
 * ConstraintLayout, or shows a loading or error area with retry. In the composables defined here,
 * taps and edits become Contract actions sent to onAction, and the only state kept locally is the
 * category dropdown's open flag. localize resolves message texts with resource fallbacks before
 * the category card draws them, and a preview provider supplies sample states for the preview at
 * the end.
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
 * Draws one frame from state and showAppBar alone and holds no form data. Each control reports
 * back through onAction, so the caller's reducer decides the next State and this function is
 * redrawn with it.
 */
@Composable
private fun AiCorrectionQuestionFreeInputCreateScreen(
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    showAppBar: Boolean,
    onAction: (AiCorrectionQuestionFreeInputCreateContract.Action) -> Unit,
) {
    // Theme colour tokens are read once and reused for the row toolbar's history icon tint and for
    // the confirm area's background and text colours.
    val appColors = AppV4ThemeTokens.current
    val isFullyVisible by rememberIsFullyVisible()
    // The loaded and not-loaded branches below switch on this display state, not on
    // state.initialLoadingState directly. The visibility flag is passed in together with the
    // target state.
    val loadingDisplayState = rememberMinimumLoadingDisplayState(
        targetState = state.initialLoadingState,
        isFullyVisible = isFullyVisible,
    )

    // One base modifier serves both branches, so the loaded layout and the loading area each fill
    // the whole screen. Each branch then adds its own test tag.
    val screenModifier = Modifier.fillMaxSize()
    // Dialogs is only composed in the loaded branch, so no dialog or sheet can appear while the
    // loading or error area is showing.
    if (loadingDisplayState == LoadState.Loaded) {
        // ConstraintLayout lets the list's height come from two siblings at once: its top is tied
        // to the toolbar and its bottom to the confirm column.
        ConstraintLayout(
            modifier = screenModifier.testTag("freeInput:root")
        ) {
            // content3 is the toolbar, content is the scrolling list and bottomOutlet is the
            // confirm column. The list is the only reference linked to both of the others.
            val (content3, content, bottomOutlet) = createRefs()

            // Both toolbar variants carry the same test tag and constraints, so content3 is laid
            // out the same way whichever one is drawn.
            if (showAppBar && AppV4Config.USE_CUSTOM_APP_BAR) {
                // The custom tool area is chosen only when the app bar is wanted and the config
                // flag is on. Its default icon collection is turned off, and the history button is
                // supplied through statusIcon instead.
                AppV4ToolArea(
                    modifier = Modifier
                        .testTag("freeInput:topToolbar")
                        .constrainAs(content3) {
                            // The toolbar is pinned to the parent's top edge and both sides and
                            // stretched between them by fillToConstraints. The list below links
                            // its top to this toolbar's bottom.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                    showDefaultIconCollection = false,
                    onBackClick = { onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnBackClick) },
                    statusIcon = {
                        if (!state.isRunning) {
                            // The history button exists only while state.isRunning is false. It
                            // drops out of the toolbar during a run and comes back afterwards, and
                            // a tap sends OnHistoryClick.
                            ToolAreaIconButton(
                                icon = R.drawable.ic_history_base_fill_24,
                                onClick = {
                                    onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnHistoryClick)
                                },
                            )
                        }
                    },
                )
            } else if (showAppBar) {
                // The row toolbar is used when the app bar is wanted but the custom config flag is
                // off. Back sends the same OnBackClick as the custom variant, so the handler need
                // not know which toolbar was drawn.
                AppV4RowToolbar(
                    modifier = Modifier
                        .testTag("freeInput:topToolbar")
                        .constrainAs(content3) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                    title = title,
                    leftBarButtonIcon = R.drawable.ic_back,
                    leftBarButtonOnClick = {
                        onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnBackClick)
                    },
                    rightButtonIcon = {
                        if (!state.isRunning) {
                            // The same rule applies here: no history icon while a run is in
                            // progress.
                            AppV4ColorIcon(
                                id = R.drawable.ic_history_base_fill_24,
                                color = appColors.monotone1,
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable {
                                        // This icon uses the plain clickable modifier, while the
                                        // other tap targets defined in this file use singleClick.
                                        onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnHistoryClick)
                                    },
                                contentDescription = R.string.menu,
                            )
                        }
                    }
                )
            }

            // Sections are added from top to bottom as restore banner, question text, OCR picker,
            // category label, category card and category name input. The banner, the picker and
            // the name input are added only when their conditions below hold, and the list spaces
            // items 12dp apart.
            LazyColumn(
                modifier = Modifier
                    .testTag("freeInput:scrollRoot")
                    .constrainAs(content) {
                        // The list sits between the toolbar and the bottom button column. With
                        // fillToConstraints on both axes it scrolls inside that gap, and the
                        // confirm button stays pinned below it.
                        top.linkTo(content3.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomOutlet.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The banner needs both the show flag and non-null draft data. Either one alone
                // hides it.
                if (state.isRestoreShow && state.restoreData != null) {
                    item {
                        RestoreDraftArea(
                            restoreData = state.restoreData,
                            onAction = onAction,
                        )
                    }
                }

                // The question text field is always in the list. state.initQuestionText supplies
                // its starting text, and each change goes out as OnInputFreeText, so the reducer
                // holds the current text.
                item {
                    TextInputArea(
                        maxLength = 2000,
                        initQuestionText = state.initQuestionText,
                        onInputChange = {
                            onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnInputFreeText(it))
                        },
                    )
                }

                // The OCR image picker is left out when an initial crop URL is present or while
                // the restore banner is offered.
                if (state.initCropUrl.isNullOrEmpty() && !state.isRestoreShow) {
                    // The picker receives the whole state because it reads the OCR progress, the
                    // selected image list and the illegal-image flag together. For example, with a
                    // crop URL that is null or empty and isRestoreShow false, this item is added.
                    item {
                        CropSelectAreaOcrStrategy(
                            state = state,
                            onAction = onAction,
                        )
                    }
                }

                // Two padding calls stack: 8dp above the label and 12dp on each side, inside the
                // list's own 12dp content padding.
                item {
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 12.dp),
                        text = buildAnnotatedString {
                            // The label is followed by a small red superscript asterisk that marks
                            // the category as required.
                            append(getString(R.string.waku_required_question_material_category))
                            // A plain space separates the label from the asterisk, which is
                            // appended as its own styled span.
                            append(" ")
                            // The style span covers only what is appended inside its block. The
                            // label keeps the Text style, and only the asterisk turns red, 10sp
                            // and raised.
                            withStyle(
                                SpanStyle(
                                    color = Color.Red,
                                    baselineShift = BaselineShift.Superscript,
                                    fontSize = 10.sp,
                                )
                            ) {
                                append("*")
                            }
                        },
                        style = AppV4Theme.mainTypography.f2Bold,
                    )
                }

                // Inside apply, the explicit this selects the localized strings from Localize
                // rather than the raw values held in state.
                item {
                    localize(state).apply {
                        // The card takes the selection, list and tips straight from state but its
                        // display strings from Localize. Any state text that resolved to empty has
                        // already been replaced by its resource fallback when the card draws it.
                        CategorySelectArea(
                            allCategory = state.categoryList,
                            category = state.category,
                            categoryName = this.categoryName,
                            categoryHint = this.categoryHint,
                            categoryListEmptyMessage = emptyCategoryDataMessageText,
                            categoryWarning = notSelectCategoryErrorMessageText,
                            categoryTips = state.categoryTips,
                            onAction = onAction,
                        )
                    }
                }

                // The category name input appears when the tips banner is in CategoryAdd mode or
                // when the state asks for a new category to be created. Its input is capped at 12
                // characters, compared with 2000 for the question text.
                if (state.categoryTips.type == CategoryTipsViewType.CategoryAdd || state.shouldRequestCreateCategory()) {
                    item {
                        // The same TextInputArea serves the new category name, here without its
                        // label and with a red tip below. Edits go out as CategoryNameInput, kept
                        // apart from the question text's OnInputFreeText.
                        TextInputArea(
                            maxLength = 12,
                            initQuestionText = state.categoryInputText,
                            onInputChange = {
                                onAction(AiCorrectionQuestionFreeInputCreateContract.Action.CategoryNameInput(it))
                            },
                            showLabel = false,
                            tips = {
                                Text(
                                    text = getString(R.string.ai_correction_text_category_add_tips),
                                    style = AppV4Theme.mainTypography.f3Regular.copy(color = Color.Red),
                                )
                            },
                        )
                    }
                }
            }

            // The confirm area is anchored to the parent's bottom. Its own background keeps list
            // content from showing through behind the button.
            Column(
                modifier = Modifier
                    .background(appColors.background)
                    .constrainAs(bottomOutlet) {
                        // The column has no top link, so its height comes from its content. The
                        // list's bottom link to this column is what sets the list's lower edge.
                        width = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            ) {
                // The same judgeResult that enables the button is sent with the confirm action, so
                // the handler receives the result the user saw.
                state.generateQuestion.apply {
                    // isEnabled is read straight from judgeResult.button.enabled. The screen runs
                    // no checks of its own before sending the confirm action.
                    ConfirmButtonArea(
                        isEnabled = judgeResult.button.enabled,
                        onClick = {
                            onAction(
                                AiCorrectionQuestionFreeInputCreateContract.Action.OnGenerateQuestionConfirm(judgeResult)
                            )
                        },
                        textColor = appColors.monotone13,
                        backgroundColor = appColors.background,
                    )
                }
            }
        }

        Dialogs(
            state = state,
            onAction = onAction,
        )
    } else {
        // The test tag follows the displayed state. Any state other than Loading or Failed that
        // reaches this branch is tagged as the root.
        AppV4LoadingArea(
            modifier = screenModifier
                .testTag(
                    when (loadingDisplayState) {
                        LoadState.Loading -> "freeInput:loadingRoot"
                        LoadState.Failed -> "freeInput:loadErrorRoot"
                        else -> "freeInput:root"
                    }
                ),
            state = loadingDisplayState,
            errorLoadTestTag = "freeInput:loadErrorCreateContent",
            onRetry = { onAction(AiCorrectionQuestionFreeInputCreateContract.Action.Retry) },
        )
    }
}

/**
 * Restore banner laid out as one row. The message takes the leftover width through weight(1f), so
 * a long message wraps rather than pushing the restore button out of the row.
 */
@Composable
private fun RestoreDraftArea(
    restoreData: FreeInputFormDraftData,
    onAction: (AiCorrectionQuestionFreeInputCreateContract.Action) -> Unit,
) {
    // These banner colours are fixed values and do not follow the app theme colours.
    val backgroundColor = Color(0xFFFFF5E5)
    val textColor = Color(0xFF8D5522)
    // The border colour is reused as the restore button's fill below, so the button matches the
    // banner outline.
    val borderColor = Color(0xFFF57C00)
    // fillMaxSize inside a lazy list item fills only the width, because the item's height is
    // unbounded, so the row keeps the height of its content. Background and border come before
    // padding, so both cover the 12dp inset.
    Row(
        modifier = Modifier
            .testTag("freeInput:restoreBanner")
            .fillMaxSize()
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The draft's creation time is shown as hour and minute only, using the formatter at the
        // end of this file.
        Text(
            text = getString(
                R.string.ai_correction_question_form_restore_click_message,
                restoreData.createdAt.toHHmmAiCorrectionFreeInputRestore(),
            ),
            style = AppV4Theme.mainTypography.f2Regular.copy(color = textColor),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
        )
        // The restore button sends the same draft object that the banner is showing.
        Row(
            modifier = Modifier
                .background(borderColor, RoundedCornerShape(12.dp))
                .padding(8.dp)
                .testTag("freeInput:restoreButton")
                .singleClick {
                    onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnRestoreClick(restoreData))
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description reuses the menu string, as the history icon in the row
            // toolbar does.
            AppV4ColorIcon(
                id = R.drawable.ic_reset_rotate_outlined_24,
                contentDescription = R.string.menu,
                color = Color.White,
                modifier = Modifier.size(12.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = getString(R.string.ai_correction_question_form_restore_action_button),
                style = AppV4Theme.mainTypography.f2Medium.copy(color = Color.White),
            )
        }
    }
}

/**
 * Adapts the generic CropSelectArea to OCR input. It maps state.ocrImageList to its URIs, passes
 * the OCR progress state, and wraps each item click, item delete, add and help callback in its
 * OCR-specific Contract action.
 */
@Composable
private fun CropSelectAreaOcrStrategy(
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    onAction: (AiCorrectionQuestionFreeInputCreateContract.Action) -> Unit,
) {
    // canSelect is fixed to true, so state does not gate selection in this call.
    CropSelectArea(
        itemState = state.ocrProgressState,
        selectedUris = state.ocrImageList.map { it.uri },
        message = getString(R.string.ai_correction_text_crop_add_without_blur_image),
        tips = {
            Row(
                Modifier
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .fillMaxSize(),
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                AppV4ColorIcon(
                    id = R.drawable.ic_info_outlined_20,
                    color = AppV4Theme.mainColors.monotone1,
                    modifier = Modifier.size(height = 20.dp, width = 20.dp),
                )
                // A 2dp gap separates the 20dp info icon from the OCR warning text in the tips
                // row.
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = getString(R.string.ai_correction_free_input_ocr_warning_desc),
                    style = AppV4Theme.mainTypography.f3Regular.copy(color = AppV4Theme.mainColors.monotone1),
                )
            }
        },
        error = if (state.hasIllegalImage) {
            {
                // The error slot gets a composable only while state.hasIllegalImage is true and
                // null otherwise, so the error tip follows that flag from one composition to the
                // next.
                TipsArea(
                    message = getString(R.string.ai_correction_text_crop_illegal_image_error_message),
                    tipsType = TipsType.Error
                )
            }
        } else {
            null
        },
        canSelect = true,
        onItemClick = {
            onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnOcrImageItemClick(it))
        },
        onItemDelete = {
            onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnOcrImageItemRemove(it))
        },
        onAddClick = {
            onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnOcrAddClick)
        },
        onHelpClick = {
            onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnOcrHelpClick)
        },
    )
}

/**
 * Returns a new Localize on each call, filled in the order below. Within this file the screen
 * reads only four of its fields, all in the category card: categoryName, categoryHint,
 * emptyCategoryDataMessageText and notSelectCategoryErrorMessageText.
 */
@Composable
private fun localize(state: AiCorrectionQuestionFreeInputCreateContract.State): Localize =
    Localize().apply {
        // Each message below is resolved from state and replaced by a fixed string resource when
        // it resolves to empty. The two request error texts get no fallback and can stay empty.
        var message: String
        this.requestErrorMessageText = state.networkErrorMessageText.tryInAppV4(
            toString = { getString(it) },
        )
        this.requestErrorRetryMessageText = state.networkErrorRetryMessageText.tryInAppV4(
            toString = { getString(it) },
        )
        // This resolves through StringResource(it).getString(), while the request error texts
        // above use getString(it) directly.
        message = state.noCountLimitMessageText.tryInAppV4(
            toString = { StringResource(it).getString() }
        )
        // For example, if noCountLimitMessageText resolves to an empty string, message becomes
        // chapter_select_list_sub_label, and a non-empty result is kept as it is. The same
        // resolve-then-replace step repeats for each field below.
        if (message.isEmpty()) {
            message = getString(R.string.chapter_select_list_sub_label)
        }
        this.noCountLimitMessageText = message

        // This uses the same fallback resource as the no-count-limit message above.
        message = state.emptyCategoryDataMessageText.tryInAppV4(
            toString = { StringResource(it).getString() }
        )
        if (message.isEmpty()) {
            message = getString(R.string.chapter_select_list_sub_label)
        }
        this.emptyCategoryDataMessageText = message

        // This value becomes the red warning under the category picker. Because of the fallback,
        // the warning's empty check there sees the fallback resource text in place of an empty
        // result.
        message = state.notSelectCategoryErrorMessageText.tryInAppV4(
            toString = { StringResource(it).getString() }
        )
        if (message.isEmpty()) {
            message = getString(R.string.ai_correction_question_form_category_required_message)
        }
        this.notSelectCategoryErrorMessageText = message

        message = state.notSelectCategoryPleaseSelectMessageText.tryInAppV4(
            toString = { StringResource(it).getString() }
        )
        if (message.isEmpty()) {
            message = getString(R.string.ai_correction_question_form_category_required_messageselect)
        }
        this.notSelectCategoryPleaseSelectMessageText = message

        // This becomes the picker's placeholder. It is the label of the none entry and the
        // chevron's content description.
        message = state.categoryName.tryInAppV4(
            toString = { StringResource(it).getString() }
        )
        if (message.isEmpty()) {
            message = getString(R.string.category_name)
        }
        this.categoryName = message

        // This becomes the header hint, shown in the muted colour while the selected category's
        // name is empty.
        message = state.categoryHint.tryInAppV4(
            toString = { StringResource(it).getString() }
        )
        if (message.isEmpty()) {
            message = getString(R.string.search_please)
        }
        this.categoryHint = message
    }

/**
 * Card holding the section title, the hint banner and the category picker. It only arranges these
 * pieces and forwards onAction, handing its strings on under the picker's parameter names.
 */
@Composable
private fun CategorySelectArea(
    allCategory: List<QuestionCategory>,
    category: QuestionCategory,
    categoryName: String,
    categoryHint: String,
    categoryListEmptyMessage: String,
    categoryWarning: String,
    categoryTips: AiCorrectionCategoryTipsBannerState,
    onAction: (AiCorrectionQuestionFreeInputCreateContract.Action) -> Unit,
) {
    // background comes before padding, so the white rounded fill covers the 16dp inset. The title,
    // banner and picker are spaced 16dp apart.
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(16.dp)
            .testTag("freeInput:categorySelectCard"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = getString(R.string.waku_optional_categories),
            style = AppV4Theme.mainTypography.f2Bold.copy(color = Color.Black),
        )
        // Tapping anywhere on the hint banner opens the category hint and sends the matching
        // action.
        Row(
            modifier = Modifier
                .background(AppV4Theme.colors.accent1.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
                .testTag("freeInput:categoryHintBanner")
                .singleClick { onAction(AiCorrectionQuestionFreeInputCreateContract.Action.OnCategoryHintClick) }
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tip text takes weight(1f), so the 12dp arrow keeps its slot at the end of the
            // row however long the tip is.
            Text(
                text = categoryDescriptionTip(),
                style = AppV4Theme.mainTypography.f2Regular,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(12.dp))
            AppV4ColorIcon(
                id = R.drawable.ic_arrow_forward_second_outlined_24,
                contentDescription = R.string.submit_ok,
                color = Color.Black,
                modifier = Modifier.size(12.dp),
            )
        }
        // Parameter names change here: categoryName becomes categoryPlaceHolder, categoryHint
        // becomes placeHolder, categoryWarning becomes warning, and the empty-list message becomes
        // tipsMessage.
        CategoryWakuItem(
            allCategory = allCategory,
            category = category,
            categoryPlaceHolder = categoryName,
            placeHolder = categoryHint,
            warning = categoryWarning,
            tipsMessage = categoryListEmptyMessage,
            tips = categoryTips,
            onAction = onAction,
        )
    }
}

/**
 * Category picker made of a header showing the current choice, then either an empty-list warning
 * or the open dropdown, then the missing-selection warning and a tip chosen by tips.type. Each
 * entry closes the dropdown locally before sending OnCategorySelect. The header reads category, so
 * it shows the new choice only once the caller passes an updated category back.
 */
@Composable
private fun CategoryWakuItem(
    allCategory: List<QuestionCategory>,
    category: QuestionCategory,
    categoryPlaceHolder: String,
    placeHolder: String,
    warning: String,
    tipsMessage: String,
    tips: AiCorrectionCategoryTipsBannerState,
    onAction: (AiCorrectionQuestionFreeInputCreateContract.Action) -> Unit,
) {
    // The open or closed state of the dropdown is kept locally, not in the screen state. It starts
    // closed.
    var expanded: Boolean by rememberMutable { mutable(false) }
    val selectedTextHeight = 48.dp
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Tapping the header toggles the dropdown open and closed.
        Row(
            modifier = Modifier
                .testTag("freeInput:categorySelectTrigger")
                .singleClick { expanded = !expanded }
                .fillMaxWidth()
                .background(Color(0xfff1f5f9), RoundedCornerShape(12.dp, 12.dp))
                .padding(start = 16.dp, end = 8.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty category name means nothing is selected. The hint is shown in the muted
            // colour instead.
            Text(
                text = category.name.ifEmpty { placeHolder },
                style = AppV4Theme.mainTypography.f2Regular.copy(
                    color = if (category.name.isNotEmpty()) {
                        Color.Black
                    } else {
                        AppV4Theme.colors.monotone13
                    }
                ),
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .weight(1f),
            )
            AppV4ColorIcon(
                id = R.drawable.ic_chevron_tiny_down_outlined_20,
                contentDescription = categoryPlaceHolder,
                tint = AppV4Color.Alpha60,
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .size(32.dp),
            )
        }

        when {
            // An empty category list wins over the expanded flag. With no categories the dropdown
            // is never drawn and the warning alert shows instead, even if expanded is still true
            // from an earlier tap.
            allCategory.isEmpty() -> {
                AppV4Spacer(height = 16.dp)
                // tipsMessage is the empty-category text from localize, or its fallback resource
                // when that text resolved to empty.
                Alert(
                    modifier = Modifier.fillMaxWidth(),
                    text = tipsMessage,
                    contentPadding = PaddingValues(vertical = 4.dp, horizontal = 8.dp),
                    kind = AppV4Kind.Warning,
                )
            }

            // Reached only with a non-empty list and expanded true. When the dropdown is closed,
            // nothing is drawn under the header at this point.
            expanded -> {
                AlertDropDown(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The "none" entry counts as selected when the current id equals
                    // DEFAULT_CATEGORY_ID. Clicking it sends a category with id -1 and an empty
                    // name. The empty name makes the header fall back to the placeholder text and
                    // grey colour.
                    item {
                        DropDownItem(
                            modifier = Modifier
                                .testTag("freeInput:categorySelectNone")
                                .fillMaxWidth(),
                            text = { Text(text = categoryPlaceHolder) },
                            selected = category.id == QuestionCategory.DEFAULT_CATEGORY_ID,
                            onClick = {
                                expanded = false
                                onAction(
                                    AiCorrectionQuestionFreeInputCreateContract.Action.OnCategorySelect(
                                        QuestionCategory(
                                            id = -1L,
                                            name = ""
                                        )
                                    )
                                )
                            },
                        )
                    }
                    // One entry per category, each tagged with its id for tests. An entry is
                    // marked selected when its id equals the current category's id, so two
                    // categories sharing an id would both appear selected.
                    items(allCategory) { item ->
                        DropDownItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("freeInput:categorySelectOption:${item.id}"),
                            text = { Text(text = item.name) },
                            selected = category.id == item.id,
                            onClick = {
                                expanded = false
                                onAction(
                                    AiCorrectionQuestionFreeInputCreateContract.Action.OnCategorySelect(
                                        item
                                    )
                                )
                            },
                        )
                    }
                }
            }
        }

        // The red warning shows only while no real category is chosen, meaning the id equals
        // DEFAULT_CATEGORY_ID, and the warning text is not empty.
        if (warning.isNotEmpty() && category.id == QuestionCategory.DEFAULT_CATEGORY_ID) {
            // The warning sits 16dp in from the start, matching the header's start padding, and
            // follows whichever of the alert or dropdown was drawn above.
            Text(
                text = warning,
                style = AppV4Theme.mainTypography.f2Regular.copy(color = AppV4Theme.colors.error),
                modifier = Modifier.padding(top = 4.dp, start = 16.dp),
            )
        }

        // CategoryAdd draws nothing here because the category name input for that case is added by
        // the screen's list instead. A null type also shows no tip.
        when (tips.type) {
            CategoryTipsViewType.CategoryAdd -> Unit
            // Hit, Miss and NotEnough each add a 2dp gap and an Info tip. The three branches
            // differ only in the string resource shown.
            CategoryTipsViewType.Hit -> {
                AppV4Spacer(height = 2.dp)
                TipsArea(
                    message = getString(R.string.ai_correction_text_category_hit_tips),
                    tipsType = TipsType.Info,
                )
            }

            CategoryTipsViewType.Miss -> {
                AppV4Spacer(height = 2.dp)
                TipsArea(
                    message = getString(R.string.ai_correction_text_category_miss_tips),
                    tipsType = TipsType.Info,
                )
            }

            CategoryTipsViewType.NotEnough -> {
                AppV4Spacer(height = 2.dp)
                TipsArea(
                    message = getString(R.string.ai_correction_text_category_not_enough_tips),
                    tipsType = TipsType.Info,
                )
            }

            null -> Unit
        }
    }
}

/**
 * The highlighted part in the accent colour comes first, and the plain description follows it.
 */
@Composable
private fun categoryDescriptionTip(): AnnotatedString =
    buildAnnotatedString {
        // The first SpanStyle parameter is the colour, so only the highlight text is tinted
        // accent1. The description appended after the block keeps the Text's own style.
        withStyle(SpanStyle(AppV4Theme.colors.accent1)) {
            append(getString(R.string.challenge_save_on_server_and_material_collection_banner_highlight))
        }
        append(getString(R.string.challenge_save_on_server_and_material_collection_banner))
    }


/**
 * Formats epoch milliseconds as a 24-hour "HH:mm" string in the device's default time zone. A new
 * formatter is built on every call, so no instance is shared. For example, 0L gives "00:00" with a
 * UTC zone and "09:00" with a UTC+9 zone.
 */
fun Long.toHHmmAiCorrectionFreeInputRestore(): String =
    SimpleDateFormat(
        "HH:mm",
        Locale.getDefault(),
    ).format(Date(this))

/**
 * values is a getter, so each read builds a new sequence of new State objects. The preview below
 * renders one preview per entry, in sequence order.
 */
object AiCorrectionQuestionFreeInputCreatePreviewParameterProvider : PreviewParameterProvider<AiCorrectionQuestionFreeInputCreateContract.State> {
    /**
     * Every preview state turns on all four section flags. Otherwise the defaults could hide the
     * sections each case is meant to show. Each entry changes one more flag for its scenario.
     */
    override val values: Sequence<AiCorrectionQuestionFreeInputCreateContract.State>
        get() =
            sequenceOf(
                // デフォルト状態
                AiCorrectionQuestionFreeInputCreateContract.State(
                    isShowConfirmAnswer = true,
                    isOptionSectionVisible = true,
                    isImageSectionVisible = true,
                    isCategorySectionVisible = true,
                ),
                // 画像選択済み
                AiCorrectionQuestionFreeInputCreateContract.State(
                    isShowConfirmAnswer = true,
                    isOptionSectionVisible = true,
                    isImageSectionVisible = true,
                    isCategorySectionVisible = true,
                    imageUri = Uri.parse("content://preview.image/test"),
                ),
                // カテゴリー選択済み
                AiCorrectionQuestionFreeInputCreateContract.State(
                    isShowConfirmAnswer = true,
                    isOptionSectionVisible = true,
                    isImageSectionVisible = true,
                    isCategorySectionVisible = true,
                    isCategoryCareer = true,
                ),
                // オプション展開済み
                AiCorrectionQuestionFreeInputCreateContract.State(
                    isShowConfirmAnswer = true,
                    isOptionSectionVisible = true,
                    isImageSectionVisible = true,
                    isCategorySectionVisible = true,
                    isOptionExpanded = true,
                ),
                // 初回アラートダイアログ
                AiCorrectionQuestionFreeInputCreateContract.State(
                    isShowConfirmAnswer = true,
                    isOptionSectionVisible = true,
                    isImageSectionVisible = true,
                    isCategorySectionVisible = true,
                    showInitialAlertDialog = true,
                ),
                // 保存中
                AiCorrectionQuestionFreeInputCreateContract.State(
                    isShowConfirmAnswer = true,
                    isOptionSectionVisible = true,
                    isImageSectionVisible = true,
                    isCategorySectionVisible = true,
                    isSubmitting = true,
                ),
                // 制限時間・制限文字数有効
                AiCorrectionQuestionFreeInputCreateContract.State(
                    isShowConfirmAnswer = true,
                    isOptionSectionVisible = true,
                    isImageSectionVisible = true,
                    isCategorySectionVisible = true,
                    isTimeLimitEnabled = true,
                    isWordLimitEnabled = true,
                ),
                // ダイアログ: 画像削除確認
                AiCorrectionQuestionFreeInputCreateContract.State(
                    isShowConfirmAnswer = true,
                    isOptionSectionVisible = true,
                    isImageSectionVisible = true,
                    isCategorySectionVisible = true,
                    isVisibleDeleteImageDialog = true,
                ),
                // 完了
                AiCorrectionQuestionFreeInputCreateContract.State(
                    isShowConfirmAnswer = true,
                    isOptionSectionVisible = true,
                    isImageSectionVisible = true,
                    isCategorySectionVisible = true,
                    isCompleted = true,
                ),
            )
}

/**
 * Each provider state is drawn with the app bar shown, so which toolbar variant appears depends on
 * AppV4Config.USE_CUSTOM_APP_BAR.
 */
@PreviewAbceed
@Composable
private fun AiCorrectionQuestionFreeInputCreateScreenPreview(
    @PreviewParameter(AiCorrectionQuestionFreeInputCreatePreviewParameterProvider::class)
    state: AiCorrectionQuestionFreeInputCreateContract.State,
) {
    // Intents are dropped here, so a preview stays fixed in the state it was given.
    AiCorrectionQuestionFreeInputCreateScreen(
        state = state,
        showAppBar = true,
        onAction = {},
    )
}
