/*
 * Callbacks through which an audio bar view learns of playback status, repeat state, speed,
 * position, play failures and changes in acquired status.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.domain.value.RepeatStateType

interface IAudioBar {

    fun onChangePlayStatus(model: AudioModel, status: PlayingStatusType)

    fun onChangeRepeatState(state: RepeatStateType)

    fun onChangeSpeed(speed: Float)

    fun onChangeDictationSoundPosition(ind: Int)

    fun onChangePosition(start: Int, end: Int, current: Int, startRange: Int, endRange: Int)

    fun onFailurePlaySound(model: AudioModel)

    fun onUpdateAcquireStatus(id: Long, newStatus: AcquiredStatusType)

    /**
     * Has an empty default body, so implementers may leave it out; every other member must be
     * overridden.
     */
    fun onNextNotAudio() {}
}
