/*
 * Stores one composable lambda that draws the original empty view with a do-nothing callback.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFreeTalkOriginalEmptyViewKt {
  internal val emptyViewContent: @Composable () -> Unit = {
    FreeTalkOriginalEmptyView({})
  }
}
