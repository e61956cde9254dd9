/*
 * Callback for sound playback that ends normally or is cancelled, with a cancel reason.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

interface OnSoundListener {
    fun onPlayFinished()
    fun onCanceled(what: SoundListenerCancelKind)
    enum class SoundListenerCancelKind{
        SOUND_SE_SWITCH_OFF,
        SOUND_EXCEPTION_OCCURRED
    }
}
