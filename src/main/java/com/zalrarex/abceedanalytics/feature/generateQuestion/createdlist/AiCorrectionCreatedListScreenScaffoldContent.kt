package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import Y0.h_2

import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

import c0.j_2

import d1.m_2

import n0.S_2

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
) : (S_2, Composer, Int) -> Unit {

    override fun invoke(
        paddingValues: S_2,
        composer: Composer,
        changed: Int,
    ) {
        // The dirty flags start from changed and are widened only with paddingValues. The other
        // inputs are fixed in the constructor, so a new state or new colours need a new instance.
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (composer.q(paddingValues)) 4 else 2
        // 引数に変化がなくスキップ可能な場合は再コンポーズを省く
        if (dirty and 19 != 18 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(-251784219, dirty, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListScreen.<anonymous> (AiCorrectionCreatedListScreen.kt:212)")
            }
            // The value that is cross-faded is the derived ListScreenState, not the whole state.
            // Updates that keep the same ListScreenState do not switch content.
            j_2.b(
                when {
                    // The checks run in order, so the first match wins: loading beats error, and
                    // error beats preview. For example, isLoading and isError both true gives
                    // LOADING, and PREVIEW mode with isError true gives ERROR.
                    state.isLoading -> ListScreenState.LOADING
                    state.isError -> ListScreenState.ERROR
                    // PREVIEW is reached only when the screen is neither loading nor in error.
                    // CONTENT is the fallback when no flag is set.
                    state.screenMode == AiCorrectionCreatedListContract.ScreenMode.PREVIEW -> ListScreenState.PREVIEW
                    else -> ListScreenState.CONTENT
                },
                null,
                null,
                "screen_crossfade",
                h_2.d(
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
            if (w_2.N()) {
                w_2.V()
            }
        } else {
            composer.l()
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
    val paddingValues: S_2,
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
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (composer.w(screenState.ordinal)) 4 else 2
        if (dirty and 19 != 18 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(-625426941, dirty, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListScreen.<anonymous>.<anonymous> (AiCorrectionCreatedListScreen.kt:221)")
            }
            // Every branch builds its modifier from paddingValues. Content in any state therefore
            // stays inside the scaffold insets.
            when (screenState) {
                ListScreenState.LOADING -> {
                    composer.r(-525772530)
                    /** ローディング表示 */
                    LoadingContent(x_2.k(m_2.t, paddingValues), composer, 0, 0)
                    composer.o()
                }

                ListScreenState.ERROR -> {
                    composer.r(-525584112)
                    val modifier = x_2.k(m_2.t, paddingValues)
                    // onIntent が変わらない限り再試行コールバックを使い回す
                    composer.r(5004770)
                    val onIntentChanged = composer.q(onIntent)
                    var onRetry = composer.N()
                    if (onIntentChanged || onRetry == Composer.a.a()) {
                        // The lambda captures onIntent. It is rebuilt when onIntent changes,
                        // because an older instance would send OnRetry to a stale handler.
                        onRetry = { onIntent(AiCorrectionCreatedListContract.Intent.OnRetry) }
                        composer.H(onRetry)
                    }
                    composer.o()
                    /** エラー表示 */
                    @Suppress("UNCHECKED_CAST")
                    ErrorContent(modifier, onRetry as () -> Unit, composer, 0, 0)
                    composer.o()
                }

                ListScreenState.CONTENT -> {
                    composer.r(-525322565)
                    // isEmpty is checked only in CONTENT. Loading, error and preview never show
                    // the empty view, even when the list is empty.
                    if (state.isEmpty) {
                        composer.r(-525294944)
                        /** 空表示 */
                        EmptyContent(x_2.k(m_2.t, paddingValues), composer, 0, 0)
                        composer.o()
                    } else {
                        composer.r(-525125157)
                        /** リスト表示 */
                        ListContent(
                            x_2.k(m_2.t, paddingValues),
                            state,
                            onIntent,
                            textColor,
                            borderColor,
                            composer,
                            0,
                            0,
                        )
                        composer.o()
                    }
                    composer.o()
                }

                ListScreenState.PREVIEW -> {
                    // If previewQuestion is null while in PREVIEW, nothing is drawn for this
                    // state. The mode alone does not guarantee a question is present.
                    composer.r(-524704828)
                    /** プレビュー表示 */
                    state.previewQuestion?.let { question ->
                        PreviewContent(
                            x_2.k(m_2.t, paddingValues),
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
                    composer.o()
                }
            }
            if (w_2.N()) {
                w_2.V()
            }
        } else {
            composer.l()
        }
    }
}
