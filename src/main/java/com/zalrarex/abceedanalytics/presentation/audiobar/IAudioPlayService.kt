/*
 * Contract for the audio player behind the audio bar. Callers drive playback, speed, volume,
 * seeking and repeat through it, and events come back through the nested callback registered with
 * setCallBack.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.domain.value.RepeatStateType

interface IAudioPlayService {
    fun playAudio(audio: AudioModel, fromSeek: Boolean, seekPosition: Int? = null): Boolean
    fun stopAudio()
    fun pauseAudio()
    fun resumeAudio()
    fun seek(position: Int)
    fun comeBack3s()
    fun proceed3s()
    val isPlaying: Boolean
    fun setSpeed(speed: Float)
    fun setVolume(volume: Float)
    val focusedAudio: AudioModel?
    val currentDuration: Int
    fun setCallBack(callBack: IAudioPlayServiceCallback)
    /**
     * Nullable, unlike currentDuration, so callers must handle the absent case.
     */
    val currentPosition: Int?
    fun setRepeatState(repeatState: RepeatStateType)
    fun setFakePosition(fakeStartPosition: Int, fakeEndPosition: Int)
    /**
     * Position and completion events carry the audio they refer to, while state changes carry only
     * the new status.
     */
    interface IAudioPlayServiceCallback {
        fun onPlayingStateChanged(state: PlayingStatusType)
        fun onPlayPositionUpdate(audio: AudioModel, currentPosition: Int, duration: Int)
        fun onCompletedAudio(audio: AudioModel, currentPosition: Int)
    }
}
