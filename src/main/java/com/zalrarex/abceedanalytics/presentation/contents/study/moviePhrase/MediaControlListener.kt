/*
 * Routes taps on the media control panel to the fragment, its view model and its presenter. Voice
 * language cycling reads audioTrackOrder, a mutable reference whose list can be replaced
 * elsewhere, so each tap uses the current list.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.IMediaControlView
import kotlin.jvm.internal.Ref

class MediaControlListener(
    private val fragment: MoviePhraseFullScreenFragment,
    private val audioTrackOrder: Ref.ObjectRef<List<AudioLanguageType>>,
) : IMediaControlView.ControlListener {
    /**
     * The full screen button finishes the host activity.
     */
    override fun onClickFulScreen() {
        fragment.activity?.finish()
    }

    override fun onClickSpeedRate() {
        fragment.setSpeedRatePnlVisibility(true)
    }

    override fun onClickSubtitleMode() {
        // The next mode comes from the panel's current mode. It is applied to the view first and
        // then reported to the presenter.
        val newMode = fragment.binding.movieMediaControlPnl.subtitleMode.next()
        fragment.setSubtitleMode(newMode)
        fragment.presenter.changeSubMode(newMode)
    }

    override fun onClickRepeatMode() {
        fragment.vm.postRepeatMode(with(fragment) { binding.movieMediaControlPnl.repeatMode.next() })
    }

    override fun onClickVoiceLanguage() {
        val trackList = audioTrackOrder.element
        // With no tracks, the modulo below would divide by zero, so the tap is ignored.
        if (trackList.isEmpty()) return
        // Picks the track after the current one and wraps around: with [En, Ja] and Ja current, (1
        // + 1) % 2 = 0 picks En. A current language missing from the list gives indexOf -1, so the
        // first track is chosen.
        val selectedAudioLanguage = trackList[
            (trackList.indexOf(fragment.binding.movieMediaControlPnl.audioLanguageType) + 1) %
                trackList.size
        ]
        fragment.mediaMediator.selectAudioLanguage(selectedAudioLanguage)
        fragment.presenter.changeAudioLanguage(selectedAudioLanguage)
    }

    override fun onChangeSpeedRate(speed: Float) {
        // The raw speed is mapped to a SpeedRate before it reaches the presenter.
        fragment.presenter.changeSpeedRate(SpeedRate.fromRate(speed))
    }
}
