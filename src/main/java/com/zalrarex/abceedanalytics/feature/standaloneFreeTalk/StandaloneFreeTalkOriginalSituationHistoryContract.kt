package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

/**
 * StandaloneFreeTalkOriginalSituationHistory Screen の MVI Contract。
 *
 * History に必要な情報だけを持つ薄い Contract として定義する。
 */
object StandaloneFreeTalkOriginalSituationHistoryContract {

    /**
     * 画面全体の表示状態。
     *
     * - Loading : 一覧データを取得中。
     * - Success : historyList を表示する。
     * - Empty : 履歴が 0 件のときの空状態。
     * - Error : データ取得失敗時のエラー状態。
     */
    sealed interface ScreenState {
        /**
         * Default of State.screenState, so a newly created State always starts out as loading.
         */
        data object Loading : ScreenState
        /**
         * Nothing here rejects an empty historyList; the zero-item case is meant to be shown
         * through Empty instead.
         */
        data class Success(val historyList: List<HistoryItemUiModel>) : ScreenState
        data object Empty : ScreenState
        data object Error : ScreenState
    }

    /**
     * History 一覧の 1 件分を表す UI モデル。
     *
     * - originalSituationId は Learning Start に引き渡す Original Situation の id。
     * - dateText は表示用の日付文字列。
     * - title は Original Situation の タイトル を表す。
     * - characterImageUrl は対応する FreeTalk Character の画像 URL。
     * - learningStatus は「学習済み評価」または「未学習」を表す。
     */
    data class HistoryItemUiModel(
        val originalSituationId: Int,
        val dateText: String,
        val title: String,
        val characterImageUrl: String,
        val learningStatus: LearningStatusUiModel
    )

    /**
     * 履歴に表示する学習状態。
     *
     * - Evaluated : 学習済み（評価ラベルを表示）。
     * - NotStarted : 未学習。
     */
    sealed interface LearningStatusUiModel {
        /**
         * evaluationLabel is shown as given; its wording is set by whoever builds the item.
         */
        data class Evaluated(val evaluationLabel: String) : LearningStatusUiModel
        data object NotStarted : LearningStatusUiModel
    }

    /**
     * UI で発生するユーザー操作。
     *
     * - OnClickClose : 閉じるボタン押下。
     * - OnClickRetry : エラー状態からの再試行。
     * - OnClickItem : 履歴アイテムタップ。Learning Start 遷移に使う。
     */
    sealed interface Intent {
        data object OnClickClose : Intent
        data object OnClickRetry : Intent
        /**
         * Carries only the id; NavigateToLearningStart passes the same value on.
         */
        data class OnClickItem(val originalSituationId: Int) : Intent
    }

    /**
     * 一度きりのナビゲーション指示。
     *
     * - NavigateToLearningStart : 選択した Original Situation の id を Learning Start に渡して遷移。
     * - NavigateClose : 画面を閉じる。
     */
    sealed interface Effect : UiEffect {
        data class NavigateToLearningStart(val originalSituationId: Int) : Effect
        data object NavigateClose : Effect
    }

    /**
     * Contract が保持する状態オブジェクト。
     *
     * State には ScreenState のみを保持し、
     * ユーザー操作は Intent、一度限りのナビゲーションは Effect として扱う。
     */
    data class State(
        val screenState: ScreenState = ScreenState.Loading
    ) : UiState {
        /**
         * Reports only the ScreenState class name, e.g. "OriginalSituationHistory(state=Success)",
         * so list contents never appear.
         */
        override val stateDescription: String get() =
            "OriginalSituationHistory(state=${screenState::class.simpleName})"
    }
}
