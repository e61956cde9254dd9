/*
 * Holds three stored composables: two situation cards with fixed titles and blank text, plus one
 * skeleton card.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFreeTalkSituationCardKt {
  internal val lambda448595636: @Composable () -> Unit = {
    FreeTalkSituationCard(title = "スタンドアップミーティング", text = "", footer = "", showAlbumImage = true, onClick = {})
  }

  internal val lambda609361718: @Composable () -> Unit = {
    FreeTalkSituationCardSkeleton()
  }

  /**
   * Differs from the first card by hiding the album image.
   */
  internal val lambda1405359913: @Composable () -> Unit = {
    FreeTalkSituationCard(title = "プロジェクトの遅延に対応する", text = "", footer = "", showAlbumImage = false, onClick = {})
  }
}
