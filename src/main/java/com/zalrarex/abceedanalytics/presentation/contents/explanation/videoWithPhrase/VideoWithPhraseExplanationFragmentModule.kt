/*
 * Builds the video-with-phrase explanation store, use case and presenter. The use case takes the
 * book and memo repositories plus the dispatcher and store. The presenter takes the store and the
 * use case, so passing one store instance to both links their state.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationUseCaseImpl

class VideoWithPhraseExplanationFragmentModule {

    /**
     * The parameter order differs from the constructor's, so the arguments are reordered to
     * dispatcher, store, memo repository, book repository.
     */
    fun provideVideoWithPhraseExplanationUseCase(bookRep: BookRepository, memoRep: MemoRepository,
                                                 dispatcher: FluxDispatcher, store: VideoWithPhraseExplanationStore):
            VideoWithPhraseExplanationUseCase =
            VideoWithPhraseExplanationUseCaseImpl(dispatcher, store, memoRep, bookRep)

    /**
     * Each call gives a new, separate store.
     */
    fun provideVideoWithPhraseExplanationStore(): VideoWithPhraseExplanationStore = VideoWithPhraseExplanationStore()

    fun provideVideoWithPhraseExplanationPresenter(useCase: VideoWithPhraseExplanationUseCase,
                                              store: VideoWithPhraseExplanationStore):
            VideoWithPhraseExplanationPresenter = VideoWithPhraseExplanationPresenter(store, useCase)
}
