package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import kotlinx.coroutines.delay

@Composable
fun AiCorrectionQuestionFreeInputCreateScreen(
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
) {
    val colors = localAppV4Colors.current
    // The Scaffold container, the top bar and the confirm button area all use this same colour, so
    // the bars blend with the background.
    val backgroundColor = colors.monotone8
    val textColor = colors.monotone1
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // One scroll state is shared by the scrollbar, the scrolling column and the three auto-scroll
    // effects, so they all see the same position and maxValue.
    val scrollState = rememberScrollState()

    // Every system back press is turned into an intent, so whoever handles OnClickBackKey decides
    // whether the screen closes. The default back behaviour never runs here.
    BackHandler {
        onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickBackKey)
    }

    // オプション開始コースが展開された際に、スクロール可能な位置まで自動スクロールする
    LaunchedEffect(state.isOptionExpanded) {
        if (state.isOptionExpanded) {
            // The 100 ms wait lets the newly shown option content be laid out first, so maxValue,
            // read after it, includes that content. Read straight away, it would still hold the
            // old, shorter height. Collapsing relaunches this effect but does nothing.
            delay(100)
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // 制限時間が有効化された際に、スクロール可能な位置まで自動スクロールする
    LaunchedEffect(state.isTimeLimitEnabled) {
        if (state.isTimeLimitEnabled) {
            // Same wait as for the options: maxValue is read only after the time-limit fields have
            // been laid out.
            delay(100)
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // 制限文字数が有効化された際に、スクロール可能な位置まで自動スクロールする
    LaunchedEffect(state.isWordLimitEnabled) {
        if (state.isWordLimitEnabled) {
            // Same wait again, so the scroll reaches the word-limit fields that just appeared.
            delay(100)
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // This full-screen box catches taps that no field consumes. The dialogs and the progress
    // indicator are placed after it, so they draw on top of the whole form.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // キーボードを閉じてフォーカスをクリアする
                keyboardController?.hide()
                // The keyboard controller can be null. In that case, only focus is cleared.
                focusManager.clearFocus()
            },
    ) {
        // === TopAppBar ===
        Scaffold(
            topBar = { TopBar(state, onIntent, textColor, backgroundColor) },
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
                            thumbColor = colors.monotone4,
                            alpha = rememberScrollbarAlpha(scrollState).value,
                        )
                        .verticalScroll(
                            state = scrollState,
                        )
                        .padding(16.dp),
                ) {
                    // The field only reports edits as OnChangeContent. It shows whatever
                    // state.questionContent holds, so typing appears only once the state is
                    // updated.
                    QuestionInputField(
                        content = state.questionContent,
                        onContentChange = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnChangeContent(it)) },
                        textColor = textColor,
                    )

                    // === 画像入力エリア ===
                    if (state.isImageSectionVisible) {
                        // The spacer is inside the visibility check, so a hidden section leaves no
                        // gap.
                        Spacer(modifier = Modifier.height(16.dp))
                        ImageSection(
                            imageUri = state.imageUri,
                            onAddImage = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickAddImage) },
                            onDeleteImage = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickDeleteImage) },
                            onImageClick = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickImageThumbnail(it)) },
                            onImageHint = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickImageHint) },
                            textColor = textColor,
                        )
                    }

                    // === カテゴリー選択エリア ===
                    if (state.isCategorySectionVisible) {
                        // Only present with the category section, like the spacer above the image
                        // section.
                        Spacer(modifier = Modifier.height(16.dp))
                        CategorySection(state, onIntent, textColor)
                    }

                    // === オプションエリア ===
                    if (state.isOptionSectionVisible) {
                        // The divider has a 16 dp gap on each side, and both gaps go away with the
                        // option section.
                        Spacer(modifier = Modifier.height(16.dp))
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = colors.monotone5,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        OptionSection(state, onIntent, textColor)
                    }
                }

                // === 回答確認ボタンエリア ===
                ConfirmButtonArea(
                    enabled = state.isConfirmEnabled && !state.isSubmitting,
                    onConfirm = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickConfirm) },
                    textColor = textColor,
                    backgroundColor = backgroundColor,
                )
            }
        }
    }

    // === ダイアログ ===
    Dialogs(state, onIntent)

    // === ローディング ===
    ProgressIndicator(isShown = state.isSubmitting)
}

// === Preview ===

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

@PreviewAbceed
@Composable
private fun AiCorrectionQuestionFreeInputCreateScreenPreview(
    @PreviewParameter(AiCorrectionQuestionFreeInputCreatePreviewParameterProvider::class)
    state: AiCorrectionQuestionFreeInputCreateContract.State,
) {
    // Intents are dropped here, so a preview stays fixed in the state it was given.
    AiCorrectionQuestionFreeInputCreateScreen(
        state = state,
        onIntent = {},
    )
}
