/*
 * Exposes the fragment's current transcription target as a no-argument function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingTarget
import kotlin.jvm.internal.Lambda

internal class TranscriptionTargetProvider(
    private val fragment: AudioRecognition2Fragment,
) : Lambda<AudioTranscriptionRecordingTarget?>(0), () -> AudioTranscriptionRecordingTarget? {
    /**
     * Reads the field on every call instead of capturing it, so callers see later changes, or null
     * when none is set.
     */
    override fun invoke(): AudioTranscriptionRecordingTarget? {
        return fragment.transcriptionTarget
    }
}
