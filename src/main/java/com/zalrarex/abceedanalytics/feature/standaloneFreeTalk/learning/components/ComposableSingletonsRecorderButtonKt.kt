/*
 * Holds eight composable lambdas, each calling RecorderButton once with a fixed mix of enabled,
 * visibility, scoring, amplitude and ByeByeButtonState arguments. They share no state and can be
 * rendered in any order.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable

// Preview content for RecorderButton in its different states.
object `ComposableSingletons$RecorderButtonKt` {
  /**
   * The only sample that passes amplitude, set here to 0.5f.
   */
  internal val `lambda$1407475667`: @Composable () -> Unit = {
    RecorderButton(enabled = true, visible = true, isScoring = false, amplitude = 0.5f)
  }

  /**
   * Sets only the recording state, so visible and isScoring take RecorderButton's defaults.
   * lambda$1102160355 makes the identical call.
   */
  internal val `lambda$1193832057`: @Composable () -> Unit = {
    RecorderButton(enabled = true, byeByeState = ByeByeButtonState(isRecording = true))
  }

  /**
   * Sets isPrefetching on top of recording, the only sample with both flags.
   */
  internal val `lambda$2135482163`: @Composable () -> Unit = {
    RecorderButton(enabled = true, byeByeState = ByeByeButtonState(isRecording = true,
        isPrefetching = true))
  }

  /**
   * The only sample with enabled false.
   */
  internal val `lambda$1867276768`: @Composable () -> Unit = {
    RecorderButton(enabled = false, visible = false, isScoring = true)
  }

  internal val `lambda$1102160355`: @Composable () -> Unit = {
    RecorderButton(enabled = true, byeByeState = ByeByeButtonState(isRecording = true))
  }

  internal val `lambda$812615983`: @Composable () -> Unit = {
    RecorderButton(enabled = true, visible = false, isScoring = false)
  }

  /**
   * Hides the button and leaves isScoring at its default.
   */
  internal val `lambda$-1518381218`: @Composable () -> Unit = {
    RecorderButton(enabled = true, visible = false)
  }

  /**
   * Combines explicit visibility with the recording state.
   */
  internal val `lambda$-104104035`: @Composable () -> Unit = {
    RecorderButton(enabled = true, visible = true, byeByeState = ByeByeButtonState(isRecording = true))
  }
}
