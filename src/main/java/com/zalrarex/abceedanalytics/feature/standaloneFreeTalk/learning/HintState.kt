package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

/**
 * ヒントの表示状態。
 * - [None]    未取得
 * - [Loading] 取得中
 * - [Error]   取得に失敗
 * - [Shown]   取得したテキストを表示中
 */
sealed interface HintState {
    object None : HintState

    object Loading : HintState

    object Error : HintState

    /**
     * Shown is the only state holding data, namely the text.
     */
    data class Shown(
        val text: String,
    ) : HintState
}
