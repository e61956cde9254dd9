/*
 * Keeps a ready-made composable that draws the level filter pill for the Introductory level.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel

internal object ComposableSingletonsFreeTalkLevelFilterPillKt {
  /**
   * The second argument is an empty callback, so a tap does nothing.
   */
  internal val introductoryPillContent: @Composable () -> Unit = {
    FreeTalkLevelFilterPill(StandaloneFreeTalkSituationLevel.Introductory, {})
  }
}
