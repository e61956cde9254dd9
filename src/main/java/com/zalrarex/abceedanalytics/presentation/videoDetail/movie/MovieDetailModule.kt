/*
 * Builds the movie-detail screen's objects by hand: each provide method constructs one store, use
 * case or presenter from the collaborators passed to it. Both store providers return a new
 * instance on every call and nothing here caches them. Any state shared between a use case and the
 * presenter therefore depends on the caller passing the same store object to both. The same
 * applies to the FluxDispatcher, which the use cases and the presenter each receive as an
 * argument.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.PaymentProductsRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.UsersRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoStore
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailUseCaseImpl

class MovieDetailModule {
    /**
     * The arguments are passed in a different order from these parameters: the dispatcher goes
     * first and the payment repository fourth, matching the BillingVideoUseCaseImpl constructor as
     * called here.
     */
    fun provideBillingUseCase(
        paymentRep: PaymentProductsRepository,
        accountRep: AccountRepository,
        usersRep: UsersRepository,
        dispatcher: FluxDispatcher,
        store: BillingVideoStore,
        debugConfigRep: DebugConfigRepository
    ): BillingVideoUseCase = BillingVideoUseCaseImpl(dispatcher, accountRep, usersRep, paymentRep, store, debugConfigRep)

    fun provideBillingVideoStore() = BillingVideoStore()

    /**
     * Builds the presenter from the dispatcher, the movie-detail store, the billing store and the
     * context.
     */
    fun provideMovieDetailPresenter(
        useCase: MovieDetailUseCase,
        billingVideoUseCase: BillingVideoUseCase,
        dispatcher: FluxDispatcher,
        store: MovieDetailStore,
        billingVideoStore: BillingVideoStore,
        context: Context
    ): MovieDetailPresenter = MovieDetailPresenter(dispatcher, store, billingVideoStore, context)

    fun provideMovieDetailStore(): MovieDetailStore = MovieDetailStore()

    /**
     * Passes the dispatcher and store first, then the six repositories in the order movie,
     * account, book, library, device, record.
     */
    fun provideMovieDetailUseCase(
        movieRep: MovieRepository,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        libraryRep: LibraryRepository,
        deviceRep: DeviceRepository,
        recordRep: RecordRepository,
        dispatcher: FluxDispatcher,
        store: MovieDetailStore
    ): MovieDetailUseCase =
        MovieDetailUseCaseImpl(dispatcher, store, movieRep, accountRep, bookRep, libraryRep, deviceRep, recordRep)
}
