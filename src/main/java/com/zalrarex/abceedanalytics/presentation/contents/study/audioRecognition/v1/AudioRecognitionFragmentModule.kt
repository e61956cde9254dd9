/*
 * Dagger module that provides the audio recognition fragment's flux pieces. The dispatcher and
 * store sit in lazy fields, so every request to one module instance gets the same objects, and the
 * use case and presenter share them. An unscoped CompositeDisposable provider makes a new instance
 * on each call, so the use case and the presenter each get their own one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyUseCaseImpl

import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
class AudioRecognitionFragmentModule {
    @Provides
    fun provideDisposable(): CompositeDisposable = CompositeDisposable()

    private val fluxDispatcher by lazy { FluxDispatcher() }

    private val audioRecognitionStudyStore by lazy { AudioRecognitionStudyStore() }

    @Provides
    fun provideFluxDispatcher(): FluxDispatcher = fluxDispatcher

    @Provides
    fun provideAudioRecognitionStudyStore(): AudioRecognitionStudyStore =
        audioRecognitionStudyStore

    /**
     * Takes the shared dispatcher and store together with the account and audio recognition
     * repositories from the wider graph.
     */
    @Provides
    fun provideAudioRecognitionStudyUseCase(
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
        store: AudioRecognitionStudyStore,
        accountRep: AccountRepository,
        audioRecogRep: AudioRecognitionRepository
    ): AudioRecognitionStudyUseCase =
        AudioRecognitionStudyUseCaseImpl(dispatcher, disposables, store, accountRep, audioRecogRep)

    /**
     * The presenter gets the same dispatcher and store instances as the use case.
     */
    @Provides
    fun providesAudioRecognitionPresenter(
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
        store: AudioRecognitionStudyStore,
        useCase: AudioRecognitionStudyUseCase
    ): AudioRecognitionFragmentPresenter =
        AudioRecognitionFragmentPresenter(dispatcher, disposables, store)

}
