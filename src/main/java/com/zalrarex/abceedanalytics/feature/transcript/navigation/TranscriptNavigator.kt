/*
 * Declares one call that shows an AI explanation dialog for a transcript phrase from a host
 * activity.
 */
package com.zalrarex.abceedanalytics.feature.transcript.navigation

import android.graphics.Point
import androidx.fragment.app.FragmentActivity

interface TranscriptNavigator {

    fun showAiExplanationDialog(
        activity: FragmentActivity,
        transcriptId: Int,
        phraseId: Int,
        phraseText: String,
        anchorPoint: Point
    )
}
