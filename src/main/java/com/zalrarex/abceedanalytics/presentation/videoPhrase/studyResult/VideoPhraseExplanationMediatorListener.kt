/*
 * Handles media-mediator callbacks for the explanation fragment: ranks audio tracks by language,
 * halts playback and shows the unplayable panel on error, and holds playback inside the view
 * model's current section. Callbacks touch the fragment's mediator, player, binding and viewModel.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlin.ranges.LongRange
import android.view.View
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.ui.view.MediaControlMediator
import com.zalrarex.abceedanalytics.utils.extension.logError

internal class VideoPhraseExplanationMediatorListener(private val fragment: VideoPhraseExplanationFragment) :
    MediaControlMediator.MediatorListener {

    /**
     * A lower value is preferred; languages missing from this map are dropped from the order.
     */
    private val langToPriority: Map<AudioLanguageType, Int> = mapOf(
        AudioLanguageType.En to 0,
        AudioLanguageType.Ja to 1
    )

    override fun onChangeAvailableAudioTrackList(trackList: List<AudioLanguageType>) {
        // Example: [Ja, En] becomes [En, Ja]; a list with neither language yields an empty order.
        fragment.mediaMediator.setAudioTrackPriorityOrder(
            trackList.mapNotNull { if (langToPriority[it] != null) it else null }
                // 優先度がより高い（プライオリティがより低い）ものから並べ替え.
                .sortedBy { langToPriority[it] }
        )
    }

    override fun onChangePartition(index: Int, partition: LongRange) {
    }

    override fun onError(error: Exception) {
        logError(error)
        fragment.stopDrmWatcher()
        fragment.player.stop()
        fragment.binding.videoPhraseExplanationVideoUnplayablePnl.visibility = View.VISIBLE
    }

    override fun onProgress(progressMs: Long) {
        // With no study result or explanation state yet, progress is not constrained.
        val explanationState = fragment.viewModel.studyResultState.value?.explanationState ?: return
        val currentSection = explanationState.currentSection
        // Pauses and seeks to currentSection.first whenever the position falls outside currentSection.
        if (!currentSection.contains(progressMs)) {
            fragment.player.pause()
            fragment.player.seekTo(currentSection.first)
        }
    }
}
