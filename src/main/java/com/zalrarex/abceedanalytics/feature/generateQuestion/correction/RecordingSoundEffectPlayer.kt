/*
 * Declares sound-effect playback for recording start and stop, plus an enabled-setting check.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

interface RecordingSoundEffectPlayer {
    fun playRecordingStart()
    suspend fun playRecordingStartAwait()
    fun playRecordingStop()
    suspend fun isSoundEffectEnabled(): Boolean
}
