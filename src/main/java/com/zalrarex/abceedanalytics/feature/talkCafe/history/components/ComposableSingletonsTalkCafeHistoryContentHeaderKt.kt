/*
 * Holds one stored composable lambda that builds a fixed TalkContentUiModel and renders
 * TalkCafeHistoryContentHeader with it, so the header can be drawn with no screen state; the
 * suppression applies to the whole file.
 */
@file:Suppress("unused")

package com.zalrarex.abceedanalytics.feature.talkCafe.history.components

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract

// ▼［Composable Singletons Class］══════════════════════════
// TalkCafeHistoryContentHeaderのコンポーザブルシングルトンクラスです
object ComposableSingletonsTalkCafeHistoryContentHeaderKt {
    // ▼［内部コンポーザブルシングルトン定義］════════
    // ContentHeaderのプレビューラムダ
    internal val contentHeaderPreview: @Composable () -> Unit = @Composable {
        // The arguments are positional, so their order must match the TalkContentUiModel
        // constructor; the TED badge is the case this sample shows.
        val uiModel = TalkCafeHistoryContract.TalkContentUiModel(
            TalkCafeHistoryContract.ContentBadge.TED,
            "",
            "How to speak so that people want to listen"
        )
        TalkCafeHistoryContentHeader(uiModel)
    }
    // ▲──────────────────────────────────────────────
}
// ▲════════════════════════════════════════════════════════════
