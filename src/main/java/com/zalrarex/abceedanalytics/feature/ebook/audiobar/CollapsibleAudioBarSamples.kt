/*
 * Holds four composable lambdas that call CollapsibleAudioBar with fixed positional arguments and
 * empty callbacks.
 */
package com.zalrarex.abceedanalytics.feature.ebook.audiobar

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

/** Sample contents that show the audio bar in different layouts and states, with no-op callbacks. */
internal object CollapsibleAudioBarSamples {
    /**
     * Both booleans are true here, with a float of 0.4f.
     */
    val narrowExpandedPlaying: @Composable () -> Unit = {
        CollapsibleAudioBar(AudioBarLayout.Narrow, true, { },
            true, 0.4f, AudioSpeed.X1_0, { }, { }, { }, { }, { })
    }

    /**
     * Differs from narrowExpandedPlaying only in its first boolean (false) and float (0.3f).
     */
    val narrowCollapsedPlaying: @Composable () -> Unit = {
        CollapsibleAudioBar(AudioBarLayout.Narrow, false, {
            }, true, 0.3f, AudioSpeed.X1_0, { }, { }, { }, { }, { })
    }

    /**
     * Both booleans are false here, with a float of 0.0f.
     */
    val narrowCollapsed: @Composable () -> Unit = {
        CollapsibleAudioBar(AudioBarLayout.Narrow, false, {
            }, false, 0.0f, AudioSpeed.X1_0, { }, { }, { }, { }, { })
    }

    /**
     * This is the only sample using AudioBarLayout.Wide and AudioSpeed.X1_5.
     */
    val wideExpanded: @Composable () -> Unit = {
        CollapsibleAudioBar(AudioBarLayout.Wide, true, { },
            false, 0.6f, AudioSpeed.X1_5, { }, { }, { }, { }, { })
    }
}
