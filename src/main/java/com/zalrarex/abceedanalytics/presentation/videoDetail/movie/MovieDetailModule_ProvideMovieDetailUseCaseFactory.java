/*
 * Supplies MovieDetailUseCase by calling the module's provideMovieDetailUseCase. It feeds that
 * method six repositories (movie, account, book, library, device, record), a FluxDispatcher and a
 * MovieDetailStore. get takes one value from each of the eight providers in constructor order and
 * passes them through the static helper. That helper refuses a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailUseCase;

public final class MovieDetailModule_ProvideMovieDetailUseCaseFactory implements Factory<MovieDetailUseCase> {
    /**
     * Module instance whose provideMovieDetailUseCase method does the actual construction.
     */
    private final MovieDetailModule module;

    private final Provider<MovieRepository> movieRepProvider;

    private final Provider<AccountRepository> accountRepProvider;

    private final Provider<BookRepository> bookRepProvider;

    private final Provider<LibraryRepository> libraryRepProvider;

    private final Provider<DeviceRepository> deviceRepProvider;

    private final Provider<RecordRepository> recordRepProvider;

    /**
     * Dispatcher provider; the same FluxDispatcher type is also an input to the presenter and
     * billing use case factories.
     */
    private final Provider<FluxDispatcher> dispatcherProvider;

    /**
     * Store provider; MovieDetailStore is also passed to the presenter factories, so whether both
     * see one store depends on how this binding is scoped.
     */
    private final Provider<MovieDetailStore> storeProvider;

    private MovieDetailModule_ProvideMovieDetailUseCaseFactory(MovieDetailModule module, Provider<MovieRepository> movieRepProvider, Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider, Provider<LibraryRepository> libraryRepProvider, Provider<DeviceRepository> deviceRepProvider, Provider<RecordRepository> recordRepProvider, Provider<FluxDispatcher> dispatcherProvider, Provider<MovieDetailStore> storeProvider) {
        this.module = module;
        this.movieRepProvider = movieRepProvider;
        this.accountRepProvider = accountRepProvider;
        this.bookRepProvider = bookRepProvider;
        this.libraryRepProvider = libraryRepProvider;
        this.deviceRepProvider = deviceRepProvider;
        this.recordRepProvider = recordRepProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Each call asks all eight providers again and calls the module again; nothing is kept between
     * calls.
     */
    public MovieDetailUseCase get() {
        return MovieDetailModule_ProvideMovieDetailUseCaseFactory.provideMovieDetailUseCase(module, movieRepProvider.get(), accountRepProvider.get(), bookRepProvider.get(), libraryRepProvider.get(), deviceRepProvider.get(), recordRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
    }

    /**
     * Only public way to build the factory; it stores the module and providers for later get
     * calls.
     */
    public static MovieDetailModule_ProvideMovieDetailUseCaseFactory create(MovieDetailModule module, Provider<MovieRepository> movieRepProvider, Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider, Provider<LibraryRepository> libraryRepProvider, Provider<DeviceRepository> deviceRepProvider, Provider<RecordRepository> recordRepProvider, Provider<FluxDispatcher> dispatcherProvider, Provider<MovieDetailStore> storeProvider) {
        return new MovieDetailModule_ProvideMovieDetailUseCaseFactory(module, movieRepProvider, accountRepProvider, bookRepProvider, libraryRepProvider, deviceRepProvider, recordRepProvider, dispatcherProvider, storeProvider);
    }

    /**
     * Arguments are forwarded in the same order to the module, and checkNotNullFromProvides throws
     * if the module returns null.
     */
    public static MovieDetailUseCase provideMovieDetailUseCase(MovieDetailModule instance, MovieRepository movieRep, AccountRepository accountRep, BookRepository bookRep, LibraryRepository libraryRep, DeviceRepository deviceRep, RecordRepository recordRep, FluxDispatcher dispatcher, MovieDetailStore store) {
        return Preconditions.checkNotNullFromProvides(instance.provideMovieDetailUseCase(movieRep, accountRep, bookRep, libraryRep, deviceRep, recordRep, dispatcher, store));
    }
}
