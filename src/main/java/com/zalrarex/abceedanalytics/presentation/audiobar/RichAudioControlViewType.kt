/*
 * Lists the controls that the rich audio bar can show.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

enum class RichAudioControlViewType {
    RewTrack, RewSec, Playback, FwdSec, FwdTrack,

    SoundType, Speed, ContinuousMode, ShuffleMode, LoopMode;
    companion object{
        /**
         * The default order is declaration order, so moving a constant also moves it here.
         */
        fun getDefaultOrder(): List<RichAudioControlViewType> {
            return entries.toList()
        }

    }
}
