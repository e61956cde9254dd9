/*
 * Builds the pronunciation screen's presenter, store, use case and overlapping presenter from
 * dependencies the caller passes in. No provider caches anything, so every call constructs a new
 * object. The presenter and the use case each take a PronounceStore and a FluxDispatcher, so they
 * share state only when the caller hands both the same store instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.data.repository.ToolsRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.DispatchLongRunningRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCaseImpl

class PronounceFragmentModule {
    /**
     * The arguments go to the constructor in its own parameter order, and the presenter keeps each
     * one as given.
     */
    fun providesPronouncePresenter(
        accountUseCase: SyncAccountManageUseCase,
        dispatchLongRunningRecognitionUseCase: DispatchLongRunningRecognitionUseCase,
        audioRecognitionUseCase: AudioRecognitionUseCase,
        useCaseHandler: UseCaseHandler,
        useCase: PronounceUseCase,
        store: PronounceStore,
        dispatcher: FluxDispatcher
    ): PronouncePresenter {
        return PronouncePresenter(
            accountUseCase,
            dispatchLongRunningRecognitionUseCase,
            audioRecognitionUseCase,
            useCaseHandler,
            useCase,
            store,
            dispatcher
        )
    }

    /**
     * Each call returns a new, separate store, so a caller that wants shared state must call this
     * once and reuse the result.
     */
    fun provideStore(): PronounceStore = PronounceStore()

    /**
     * Callers get the PronounceUseCase interface, while the implementation receives the
     * dispatcher, the store and the book, study-setting and tools repositories.
     */
    fun providePronounceUseCase(
        dispatcher: FluxDispatcher,
        store: PronounceStore,
        bookRep: BookRepository,
        studySettingRep: StudySettingRepository,
        toolsRepository: ToolsRepository
    ): PronounceUseCase =
        PronounceUseCaseImpl(
            dispatcher,
            store,
            bookRep,
            studySettingRep,
            toolsRepository
        )

    /**
     * Needs no dependencies and returns a new OverlappingPresenter on every call.
     */
    fun provideOverlappingPresenter(): OverlappingPresenter = OverlappingPresenter()
}
