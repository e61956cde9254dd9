/*
 * Builds the objects behind the video-with-reading screen: a store, a use case wired to the
 * account repository, dispatcher and store, and a presenter wired to the store and several other
 * use cases. provideStudyTopVideoStore creates the store that both other providers take as a
 * parameter, so the store has to exist before either of them is called.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingUseCaseImpl

class VideoWithReadingFragmentModule {
    /**
     * Each call builds a new store, so two calls give two independent instances.
     */
    fun provideStudyTopVideoStore(): VideoWithReadingStore {
        return VideoWithReadingStore()
    }

    fun provideVideoWithReadingPresenter(
        useCase: VideoWithReadingUseCase,
        store: VideoWithReadingStore,
        dispatcher: FluxDispatcher,
        bookUseCase: BookUseCase,
        updateContentsStatusUseCase: UpdateContentsStatusUseCase,
        studyTimeUseCase: StudyTimeUseCase,
        accountUseCase: SyncAccountManageUseCase,
        useCaseHandler: UseCaseHandler
    ): VideoWithReadingPresenter {
        // Arguments are positional, so their order must match the presenter constructor: store,
        // book use case, dispatcher, status use case, study time use case, account use case,
        // handler.
        return VideoWithReadingPresenter(
            store
            , bookUseCase
            , dispatcher
            , updateContentsStatusUseCase
            , studyTimeUseCase
            , accountUseCase
            , useCaseHandler
        )
    }

    /**
     * Returns the interface type, so callers never depend on VideoWithReadingUseCaseImpl directly.
     */
    fun provideVideoWithReadingUseCase(
        accountRep: AccountRepository,
        dispatcher: FluxDispatcher,
        store: VideoWithReadingStore
    ): VideoWithReadingUseCase {
        // The implementation takes the repository, dispatcher and store in this positional order.
        return VideoWithReadingUseCaseImpl(
            accountRep, dispatcher, store
        )
    }
}
