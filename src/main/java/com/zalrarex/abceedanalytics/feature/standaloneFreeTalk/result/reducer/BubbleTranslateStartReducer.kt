/*
 * Handles a translation tap on an AI bubble. When no text is held, it moves to Loading and raises
 * a per-bubble request version. When text is already shown, it only flips visibility. The loaded
 * and failed reducers compare their requestVersion to this counter, so only the latest request's
 * outcome is applied.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * AI バブルの翻訳トグル開始 reducer (純関数)。
 * 3 状態 (None / Loading / Error) の取り込みと、Shown の toggle を統合。
 *
 *  - None / Loading / Error → Loading に遷移、translationRequestVersions[localId]++
 *  - Shown → toggled() で表示反転 (version 不変・再 fetch なし)
 *  - bubble 不在の場合は no-op
 */
class BubbleTranslateStartReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
    ): FreetalkResultContract.State {
        val target = state.bubbles[localId] ?: return state
        return when (val translation = target.translation) {
            is TranslationState.None,
            is TranslationState.Loading,
            is TranslationState.Error,
                -> {
                // A missing entry counts as 0, so the first request gets version 1. A retry after
                // Error gets 2, and a late response tagged 1 is then discarded.
                val newVersion = (state.translationRequestVersions[localId] ?: 0) + 1
                val newBubbles = state.bubbles.toMutableMap().apply {
                    // Loading also lands in this branch, so tapping again during a fetch issues a
                    // new version. The feedback start reducer ignores such taps instead.
                    this[localId] = target.copy(translation = TranslationState.Loading)
                }
                val newVersions = state.translationRequestVersions.toMutableMap().apply {
                    this[localId] = newVersion
                }
                state.copy(
                    bubbles = newBubbles,
                    translationRequestVersions = newVersions,
                )
            }
            is TranslationState.Shown -> {
                val newBubbles = state.bubbles.toMutableMap().apply {
                    // translationRequestVersions is left untouched, so no new request is counted.
                    this[localId] = target.copy(translation = translation.toggled())
                }
                state.copy(bubbles = newBubbles)
            }
        }
    }
}
