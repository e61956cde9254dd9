/*
 * Stores one composable lambda that draws the TalkCafeHistorySkeleton loading placeholder for the
 * MOVIE badge, so the skeleton can be inspected without loading data; the suppression applies to
 * the whole file.
 */
@file:Suppress("unused")

package com.zalrarex.abceedanalytics.feature.talkCafe.history.components

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract

// ▼［Composable Singletons Class］══════════════════════════
// ローディングデータ(Skeleton)部分のコンポーネントのコンポーザブルシングルトンクラスです
object ComposableSingletonsTalkCafeHistorySkeletonKt {
    // ▼［内部コンポーザブルシングルトン定義］════════
    // Skeletonのプレビューラムダ
    internal val skeletonPreview: @Composable () -> Unit = @Composable {
        // Passing TalkCafeHistoryLayout.contentPadding keeps the sample in step with any change to
        // that shared padding value.
        TalkCafeHistorySkeleton(
            TalkCafeHistoryContract.ContentBadge.MOVIE,
            TalkCafeHistoryLayout.contentPadding
        )
    }
    // ▲──────────────────────────────────────────────
}
// ▲════════════════════════════════════════════════════════════
