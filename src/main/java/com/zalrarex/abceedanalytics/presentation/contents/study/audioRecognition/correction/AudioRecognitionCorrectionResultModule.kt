/*
 * Builds the correction result presenter from a use case and a store, and creates stores; the
 * presenter only shares a store with others when the same instance is passed in.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase

class AudioRecognitionCorrectionResultModule {

    fun provideAudioRecognitionCorrectionResultPresenter(
        useCase: AudioRecognitionUseCase,
        store: AudioRecognitionStore
    ): AudioRecognitionCorrectionResultPresenter {
        return AudioRecognitionCorrectionResultPresenter(useCase, store)
    }

    fun provideAudioRecognitionStore(): AudioRecognitionStore {
        // Each call returns a new instance, so repeated calls do not share state.
        return AudioRecognitionStore()
    }
}
