/*
 * Shows the AI explanation dialog for a transcript phrase. The transcript and phrase IDs, the
 * phrase text and the anchor point (renamed to tapPoint) go into the dialog fragment's transcript
 * factory. The resulting fragment is then shown over the given activity.
 */
package com.zalrarex.abceedanalytics.presentation.navigation

import android.graphics.Point

import androidx.fragment.app.FragmentActivity

import com.zalrarex.abceedanalytics.feature.transcript.navigation.TranscriptNavigator
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseChatExplanationDialogFragment

class TranscriptNavigatorImpl : TranscriptNavigator {

    override fun showAiExplanationDialog(
        activity: FragmentActivity,
        transcriptId: Int,
        phraseId: Int,
        phraseText: String,
        anchorPoint: Point
    ) {
        VideoPhraseChatExplanationDialogFragment.newTranscriptInstance(
            transcriptId = transcriptId,
            phraseId = phraseId,
            phraseText = phraseText,
            tapPoint = anchorPoint
        ).showAsActivityOverlay(activity)
    }
}
