/*
 * Creates the input routing setup and fails with NullPointerException when createInputRouting
 * returns null.
 */
package com.zalrarex.abceedanalytics.speech

import android.content.Context

object BookAudioInputRouting {
    fun create(
        context: Context,
        onRouteLost: (String) -> Unit,
    ): AudioInputRoutingSetup {
        return createInputRouting(context, onRouteLost)!!
    }
}
