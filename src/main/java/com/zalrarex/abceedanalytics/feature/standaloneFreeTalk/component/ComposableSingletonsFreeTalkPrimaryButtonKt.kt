/*
 * Holds two stored composables that draw the primary button with fixed labels and do-nothing
 * clicks.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFreeTalkPrimaryButtonKt {
  internal val lambda427701493: @Composable () -> Unit = {
    FreeTalkPrimaryButton(label = "学習開始", onClick = {})
  }

  /**
   * Unlike the first, this button is disabled.
   */
  internal val lambda1725712657: @Composable () -> Unit = {
    FreeTalkPrimaryButton(label = "作成してはじめる", onClick = {}, enabled = false)
  }
}
