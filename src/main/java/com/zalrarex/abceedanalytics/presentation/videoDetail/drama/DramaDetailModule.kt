/*
 * Wires the drama detail layer by hand: each provider builds a new object from its arguments, with
 * no caching. The use case and presenter receive the dispatcher and store as parameters, so they
 * share state only when the caller passes the same DramaDetailStore instance to both.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailUseCaseImpl

internal class DramaDetailModule {
    /**
     * Arguments go to DramaDetailUseCaseImpl positionally, in the order of its parameter list.
     */
    fun provideDramaDetailUseCase(
        dispatcher: FluxDispatcher,
        store: DramaDetailStore,
        movieRep: MovieRepository,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        libraryRep: LibraryRepository,
        deviceRep: DeviceRepository,
        recordRep: RecordRepository,
    ): DramaDetailUseCase =
        DramaDetailUseCaseImpl(
            dispatcher,
            store,
            movieRep,
            accountRep,
            bookRep,
            libraryRep,
            deviceRep,
            recordRep,
        )

    /**
     * Returns a fresh store on every call, so a shared store means calling this once and reusing
     * the result.
     */
    fun provideDramaDetailStore(): DramaDetailStore = DramaDetailStore()

    fun provideDramaDetailPresenter(
        useCase: DramaDetailUseCase,
        dispatcher: FluxDispatcher,
        store: DramaDetailStore,
    ): DramaDetailPresenter = DramaDetailPresenter(dispatcher, store)
}
