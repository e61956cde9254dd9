/*
 * Stores one composable lambda that stacks two TalkCafeHistoryRow instances in a Column aligned to
 * top and start, each built from a fixed ConversationUiModel, so both sample rows can be viewed
 * together without live data.
 */
@file:Suppress("unused")

package com.zalrarex.abceedanalytics.feature.talkCafe.history.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract

// ▼［Composable Singletons Class］══════════════════════════
// 個別のTalkCafeHistoryRow要素コンポーネントのコンポーザブルシングルトンクラスです
object ComposableSingletonsTalkCafeHistoryRowKt {
    // ▼［内部コンポーザブルシングルトン定義］════════
    // TalkCafeHistoryRowのプレビューラムダ
    internal val historyRowsPreview: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fourth argument is an empty list here, so this row covers the empty-list case,
            // while the second sample passes two entries.
            val aiUiModel = TalkCafeHistoryContract.ConversationUiModel(
                1,
                "2024/08/12 00:05",
                "",
                emptyList(),
                "That was really good. I like Tony! How about you?"
            )
            // The empty lambda fills the row's function parameter, so any interaction with this
            // sample row does nothing.
            TalkCafeHistoryRow(aiUiModel, {})
            val userUiModel = TalkCafeHistoryContract.ConversationUiModel(
                2,
                "2024/08/12 00:05",
                "",
                listOf("シーズン 1", "エピソード 12"),
                "I really enjoyed it. Shaun's way of seeing things is amazing."
            )
            TalkCafeHistoryRow(userUiModel, {})
        }
    }
    // ▲──────────────────────────────────────────────
}
// ▲════════════════════════════════════════════════════════════
