/*
 * Reacts to playback events from the media mediator. It orders the available audio tracks, shows
 * the skip-opening control and forwards progress, and switches the subtitle and its placement when
 * playback enters a new phrase partition. On a playback error it shows an alert. The sorted track
 * list is written into audioTrackOrder, so other holders of that reference see the same order.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.app.AlertDialog
import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.ui.view.MediaControlMediator
import kotlin.jvm.internal.Ref

class MediaMediatorListener(
    private val fragment: MoviePhraseFullScreenFragment,
    private val subPnlViewId: Int,
    private val playerViewId: Int,
    private val vMargin: Int,
    private val context: Context?,
    private val audioTrackOrder: Ref.ObjectRef<List<AudioLanguageType>>,
) : MediaControlMediator.MediatorListener {
    /**
     * Lower numbers sort first. A type missing from this map gets a null key, and sortedBy puts
     * nulls before the ranked types.
     */
    private val audioTrackToPriority = mapOf(
        AudioLanguageType.En to 1,
        AudioLanguageType.Ja to 2,
    )

    override fun onChangeAvailableAudioTrackList(trackList: List<AudioLanguageType>) {
        // Stores the sorted list before passing it on, so the reference and the mediator hold the
        // same order; e.g. [Ja, En] becomes [En, Ja].
        audioTrackOrder.element = trackList.sortedBy { audioTrackToPriority[it] }
        fragment.mediaMediator.setAudioTrackPriorityOrder(audioTrackOrder.element)
    }

    override fun onProgress(progressMs: Long) {
        // Nothing changes until skip info has loaded. After that, the skip control shows only
        // while the progress lies inside opRange, and a null range hides it.
        fragment.vm.skipInfo.value?.let { skipInfo ->
            fragment.setSkipOpVisibility(skipInfo.opRange?.contains(progressMs) == true)
        }
        fragment.talkCafePromotionVm.onPlaybackProgress(progressMs)
    }

    override fun onChangePartition(index: Int, partition: LongRange) {
        // The current phrase index is updated even when the list has no item at that index; only
        // the subtitle and layout updates are skipped then.
        fragment.changeCurrentPhrase(index)
        fragment.vm.phraseItemList.value?.getOrNull(index)?.let {
            fragment.setSubtitle(it.paragraphEn, it.paragraphJa)
            // Rebuilds the subtitle panel constraints for this phrase's display position and
            // applies them to the root layout.
            fragment.genSubConstraint(
                subPnlViewId,
                playerViewId,
                vMargin,
                it.displayPosition
            ).applyTo(fragment.binding.fragmentMoviePhraseFullScreen)
        }
    }

    override fun onError(error: Exception) {
        // The OK button does nothing beyond closing the dialog.
        AlertDialog.Builder(context)
            .setTitle("動画の再生に問題が発生しました")
            .setMessage("学習を終了してください。")
            .setPositiveButton(R.string.lbl_ok) { _, _ -> }
            .show()
    }
}
