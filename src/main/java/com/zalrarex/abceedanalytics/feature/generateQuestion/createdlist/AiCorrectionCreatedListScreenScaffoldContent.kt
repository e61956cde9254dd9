/*
 * Picks which state the created-list screen shows and draws it.
 * AiCorrectionCreatedListScreenScaffoldContent turns the State flags into one ListScreenState and
 * hands it to Crossfade, which animates between states and calls
 * AiCorrectionCreatedListScreenStateContent with each state it renders. StateContent then chooses
 * loading, error, empty, list or preview content, and passes the scaffold padding, the colors and
 * onIntent through unchanged. Both classes are composable function objects that take the Composer
 * and a changed bit mask, and each skips its body when its input is reported unchanged and the
 * composer allows skipping.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.runtime.internal.rememberComposableLambda

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import androidx.compose.animation.Crossfade

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.PaddingValues

/**
 * スキャフォールドのコンテンツ部分
 *
 * 状態から画面状態を決め、クロスフェードで切り替えて表示する。
 *
 * @param state 画面の状態
 * @param onIntent Intent ディスパッチ関数
 * @param textColor テキスト色
 * @param borderColor ボーダー色
 * @param backgroundColor 背景色
 */
internal class AiCorrectionCreatedListScreenScaffoldContent(
    val state: AiCorrectionCreatedListContract.State,
    val onIntent: (AiCorrectionCreatedListContract.Intent) -> Unit,
    val textColor: androidx.compose.ui.graphics.Color,
    val borderColor: androidx.compose.ui.graphics.Color,
    val backgroundColor: androidx.compose.ui.graphics.Color,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts as the caller's mask. When neither bit of mask 6 is set, the composer is
        // asked about paddingValues and adds 4 if it changed or 2 if it did not.
        var dirty = changed
        // Example: changed 16 with unchanged paddingValues gives dirty 18, and 18 and 19 is 18, so
        // the body is skipped while composer.skipping is true. A changed paddingValues gives dirty
        // 20, and 20 and 19 is 16, so the body runs.
        if (changed and 6 == 0) dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        // 引数に変化がなくスキップ可能な場合は再コンポーズを省く
        if (dirty and 19 != 18 || !composer.skipping) {
            // The trace section is opened only while a trace is being recorded, and the matching
            // check after Crossfade closes it.
            if (isTraceInProgress()) {
                traceEventStart(-251784219, dirty, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListScreen.<anonymous> (AiCorrectionCreatedListScreen.kt:212)")
            }
            // Crossfade calls the content lambda with each state it draws, including an outgoing
            // one during the fade. For that reason StateContent switches on its screenState
            // argument and not on the current flags.
            Crossfade(
                when {
                    // The branches are tested in order, so loading wins over error and both win
                    // over preview. For example, isLoading and isError both true give LOADING.
                    state.isLoading -> ListScreenState.LOADING
                    state.isError -> ListScreenState.ERROR
                    // PREVIEW is chosen from screenMode alone. Whether previewQuestion is set is
                    // checked only later, in StateContent.
                    state.screenMode == AiCorrectionCreatedListContract.ScreenMode.PREVIEW -> ListScreenState.PREVIEW
                    else -> ListScreenState.CONTENT
                },
                null,
                null,
                "screen_crossfade",
                rememberComposableLambda(
                    -625426941,
                    true,
                    AiCorrectionCreatedListScreenStateContent(
                        paddingValues,
                        onIntent,
                        state,
                        textColor,
                        borderColor,
                        backgroundColor,
                    ),
                    composer,
                    54,
                ),
                composer,
                27648,
                6,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The composer jumps past this group and keeps the content drawn before.
            composer.skipToGroupEnd()
        }
    }
}

/**
 * 画面状態ごとのコンテンツ部分
 *
 * 状態に応じてローディング・エラー・リスト・空・プレビューの各コンテンツを表示する。
 *
 * @param paddingValues スキャフォールドのパディング
 * @param onIntent Intent ディスパッチ関数
 * @param state 画面の状態
 * @param textColor テキスト色
 * @param borderColor ボーダー色
 * @param backgroundColor 背景色
 */
internal class AiCorrectionCreatedListScreenStateContent(
    val paddingValues: PaddingValues,
    val onIntent: (AiCorrectionCreatedListContract.Intent) -> Unit,
    val state: AiCorrectionCreatedListContract.State,
    val textColor: androidx.compose.ui.graphics.Color,
    val borderColor: androidx.compose.ui.graphics.Color,
    val backgroundColor: androidx.compose.ui.graphics.Color,
) : (ListScreenState, Composer, Int) -> Unit {

    override fun invoke(
        screenState: ListScreenState,
        composer: Composer,
        changed: Int,
    ) {
        // The screen state is compared by its ordinal. Moving from LOADING to ERROR marks it
        // changed (4), and the same state again marks it same (2).
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (composer.changed(screenState.ordinal)) 4 else 2
        // This is the same skip rule as the scaffold content: with dirty 18 and composer.skipping
        // true, nothing below runs.
        if (dirty and 19 != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-625426941, dirty, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListScreen.<anonymous>.<anonymous> (AiCorrectionCreatedListScreen.kt:221)")
            }
            // Each branch opens a replace group with its own key and must close it before it
            // leaves the branch. An unmatched start or end leaves the composer's groups
            // unbalanced.
            when (screenState) {
                ListScreenState.LOADING -> {
                    composer.startReplaceGroup(-525772530)
                    /** ローディング表示 */
                    LoadingContent(Modifier.padding(paddingValues), composer, 0, 0)
                    composer.endReplaceGroup()
                }

                ListScreenState.ERROR -> {
                    composer.startReplaceGroup(-525584112)
                    val modifier = Modifier.padding(paddingValues)
                    // onIntent が変わらない限り再試行コールバックを使い回す
                    composer.startReplaceGroup(5004770)
                    val onIntentChanged = composer.changed(onIntent)
                    var onRetry = composer.rememberedValue()
                    // rememberedValue returns Composer.Empty on first composition, so the callback
                    // is built then and stored for later recompositions.
                    if (onIntentChanged || onRetry == Composer.Empty) {
                        onRetry = { onIntent(AiCorrectionCreatedListContract.Intent.OnRetry) }
                        composer.updateRememberedValue(onRetry)
                    }
                    // rememberedValue is typed Any?, so the stored callback is cast back to () ->
                    // Unit when it is passed to ErrorContent.
                    composer.endReplaceGroup()
                    /** エラー表示 */
                    @Suppress("UNCHECKED_CAST")
                    ErrorContent(modifier, onRetry as () -> Unit, composer, 0, 0)
                    composer.endReplaceGroup()
                }

                ListScreenState.CONTENT -> {
                    composer.startReplaceGroup(-525322565)
                    // CONTENT shows EmptyContent when state.isEmpty is true and ListContent
                    // otherwise. Each gets its own nested group inside the CONTENT group.
                    if (state.isEmpty) {
                        composer.startReplaceGroup(-525294944)
                        /** 空表示 */
                        EmptyContent(Modifier.padding(paddingValues), composer, 0, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-525125157)
                        /** リスト表示 */
                        ListContent(
                            Modifier.padding(paddingValues),
                            state,
                            onIntent,
                            textColor,
                            borderColor,
                            composer,
                            0,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }

                // If previewQuestion is null, the PREVIEW group is still opened and closed, but
                // nothing is drawn inside it.
                ListScreenState.PREVIEW -> {
                    composer.startReplaceGroup(-524704828)
                    /** プレビュー表示 */
                    state.previewQuestion?.let { question ->
                        PreviewContent(
                            Modifier.padding(paddingValues),
                            question,
                            onIntent,
                            textColor,
                            borderColor,
                            backgroundColor,
                            composer,
                            0,
                            0,
                        )
                    }
                    composer.endReplaceGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
