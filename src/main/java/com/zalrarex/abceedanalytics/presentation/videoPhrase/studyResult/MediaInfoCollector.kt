/*
 * Loads each new media info into the fragment's player, passing the current section's first value
 * along with the media item. It then prepares the player, hides the unplayable panel and starts
 * the DRM watcher. Emissions with no media item or no current state do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class MediaInfoCollector(
    private val fragment: VideoPhraseExplanationFragment,
) : FlowCollector<VideoMediaInfo> {

    override suspend fun emit(value: VideoMediaInfo) {
        val mediaItem = value.mediaItem ?: return
        val state = fragment.viewModel
            .studyResultState.value ?: return

        fragment.player.setMediaItem(
            mediaItem,
            state.explanationState.currentSection.first
        )
        fragment.player.prepare()

        fragment.binding.videoPhraseExplanationVideoUnplayablePnl
            .visibility = View.GONE

        // The watcher starts only after a successful load; the failure effects in EffectCollector
        // stop it again.
        fragment.startDrmWatcher()
    }
}
