/*
 * A thin entry point that hands off to createInputRouting. It returns null when no AudioManager
 * can be obtained.
 */
package com.zalrarex.abceedanalytics.speech

import android.content.Context

internal object AiCorrectionAudioInputRouting {
    fun create(context: Context, onRouteLost: (String) -> Unit): AudioInputRoutingSetup? =
        createInputRouting(context, onRouteLost)
}
