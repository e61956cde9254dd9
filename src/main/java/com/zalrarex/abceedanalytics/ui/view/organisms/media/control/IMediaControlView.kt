/*
 * Declares the contract of a media control bar: the host pushes state in through properties (play
 * state, duration, progress, speed, repeat mode, section range, audio language, skip buttons), and
 * user actions come back through a single ControlListener.
 */
package com.zalrarex.abceedanalytics.ui.view.organisms.media.control

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.ui.view.RepeatMode

interface IMediaControlView {

    /**
     * Every callback has an empty default body, so a listener overrides only the events it
     * handles.
     */
    interface ControlListener {
        fun onClickSpeedRate() {}
        fun onClickPlayback() {}
        fun onClickPrevTrack() {}
        fun onClickFwdTrack() {}
        fun onClickRew3Sec() {}
        fun onClickFfwd3Sec() {}
        fun onClickRepeatMode() {}
        fun onChangeRepeatMode(mode: RepeatMode) {}
        fun onClickSubtitleMode() {}
        fun onClickVoiceLanguage() {}
        fun onClickFulScreen() {}
        fun onStartTrackingTouch(value: Int){}
        fun onStopTrackingTouch(value: Int){}
        fun onChangeSpeedRate(speed: Float){}
    }

    fun setControlListener(listener: ControlListener)
    var isPlaying: Boolean
    var durationMs: Long
    var progressMs: Long
    var speedRate: SpeedRate
    var repeatMode: RepeatMode
    /**
     * Section bounds in milliseconds, inclusive at both ends.
     */
    var selectionMsRange: LongRange
    var availableAudioLanguageTypeList: List<AudioLanguageType>
    var audioLanguageType: AudioLanguageType?
    var enableFfwdSkip: Boolean
    var enableRewSkip: Boolean
}
