/*
 * Constructs the audio-recognition screen's presenter, use case and store, plus the presenters for
 * the ondoku, karaoke and shadowing modes. Each provider builds a new instance per call. The
 * presenter and the use case both take an AudioRecognition2Store, so passing the same store
 * instance to both lets them work on shared state.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognition2Repository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2ImplUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2Store
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2UseCase

class AudioRecognition2FragmentModule {

    /**
     * Takes the use case as the AudioRecognition2UseCase interface, so any implementation can be
     * injected.
     */
    fun provideAudioRecognition2Presenter(
        accountUseCase: SyncAccountManageUseCase,
        useCase: AudioRecognition2UseCase,
        store: AudioRecognition2Store,
    ) =
        AudioRecognition2FragmentPresenter(
            accountUseCase,
            useCase,
            store,
        )

    /**
     * Exposes only the interface type while building AudioRecognition2ImplUseCase from the account
     * repository and both AudioRecognitionRepository and AudioRecognition2Repository.
     */
    fun provideAudioRecognition2UseCase(
        accountRep: AccountRepository,
        rep: AudioRecognitionRepository,
        audioRecognition2Rep: AudioRecognition2Repository,
        store: AudioRecognition2Store,
    ): AudioRecognition2UseCase = AudioRecognition2ImplUseCase(
        accountRep,
        rep,
        audioRecognition2Rep,
        store,
    )

    /**
     * Nothing here caches the store; a new one comes back on every call.
     */
    fun provideAudioRecognition2Store(): AudioRecognition2Store {
        return AudioRecognition2Store()
    }

    /**
     * These mode presenters take no dependencies and are created fresh on every call.
     */
    fun provideOndokuPresenter(): OndokuPresenter {
        return OndokuPresenter()
    }

    fun provideKaraokePresenter(): KaraokePresenter {
        return KaraokePresenter()
    }

    fun provideShadowingPresenter(): ShadowingPresenter {
        return ShadowingPresenter()
    }
}
