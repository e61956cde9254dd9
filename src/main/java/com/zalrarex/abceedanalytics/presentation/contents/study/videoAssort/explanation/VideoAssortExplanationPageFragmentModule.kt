/*
 * Dagger module for the explanation page that provides the page presenter, the page use case and
 * the page store. The use case receives the memo repository along with the account, book,
 * bookmark, contents, status and movie repositories. The presenter receives only the dispatcher
 * and a store. No provider is scoped, so Dagger invokes each one per request.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class VideoAssortExplanationPageFragmentModule {
    @Provides
    fun provideVideoAssortExplanationPagePresenter(
        dispatcher: FluxDispatcher,
        useCase: VideoAssortExplanationPageUseCase,
        store: VideoAssortExplanationPageStore
    ): VideoAssortExplanationPagePresenter = VideoAssortExplanationPagePresenter(dispatcher, store)

    @Provides
    fun provideVideoAssortExplanationPageUseCase(
        accountRep: AccountRepository,
        memoRep: MemoRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        statusRep: AcquireStatusRepository,
        bookmarkRep: BookmarkRepository,
        videoRep: MovieRepository,
        dispatcher: FluxDispatcher,
        store: VideoAssortExplanationPageStore
    ): VideoAssortExplanationPageUseCase =
        VideoAssortExplanationPageUseCaseImpl(
            dispatcher = dispatcher,
            store = store,
            accountRep = accountRep,
            videoRep = videoRep,
            bookRep = bookRep,
            bookmarkRep = bookmarkRep,
            contentsRep = contentsRep,
            statusRep = statusRep,
            memoRep = memoRep
        )

    @Provides
    fun provideVideoAssortExplanationPageStore(): VideoAssortExplanationPageStore =
        VideoAssortExplanationPageStore()
}
