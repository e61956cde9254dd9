/*
 * Builds DramaDetailUseCaseImpl objects for the dependency graph from eight providers: a
 * FluxDispatcher, a DramaDetailStore from this package, and six repositories (movie, account,
 * book, library, device, record). create wraps the providers in a factory. Its get() pulls one
 * value from each provider and passes them to newInstance, which calls the use-case constructor.
 * Callers that already hold all eight dependencies can call newInstance directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Holds providers rather than resolved values, so no dependency is looked up until get() runs, and
 * every get() asks each provider again.
 */
public final class DramaDetailUseCaseImpl_Factory implements Factory<DramaDetailUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DramaDetailStore> storeProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<LibraryRepository> libraryRepProvider;

  private final Provider<DeviceRepository> deviceRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * Private, so create is the only way to get a factory. Providers are stored as passed, with no
   * null check, so a null provider shows up only when get() dereferences it.
   */
  private DramaDetailUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<DramaDetailStore> storeProvider, Provider<MovieRepository> movieRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<LibraryRepository> libraryRepProvider, Provider<DeviceRepository> deviceRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.deviceRepProvider = deviceRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public DramaDetailUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // and an exception from one means the later ones are never called. Each successful call ends
    // in a new use-case object.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), movieRepProvider.get(), accountRepProvider.get(), bookRepProvider.get(), libraryRepProvider.get(), deviceRepProvider.get(), recordRepProvider.get());
  }

  public static DramaDetailUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<DramaDetailStore> storeProvider,
      Provider<MovieRepository> movieRepProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<LibraryRepository> libraryRepProvider,
      Provider<DeviceRepository> deviceRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new DramaDetailUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider, accountRepProvider, bookRepProvider, libraryRepProvider, deviceRepProvider, recordRepProvider);
  }

  /**
   * The argument order must match the DramaDetailUseCaseImpl constructor. All eight parameter
   * types differ, so a misordered argument fails to compile instead of silently swapping two
   * dependencies.
   */
  public static DramaDetailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      DramaDetailStore store, MovieRepository movieRepository, AccountRepository accountRepository,
      BookRepository bookRepository, LibraryRepository libraryRepository,
      DeviceRepository deviceRepository, RecordRepository recordRepository) {
    return new DramaDetailUseCaseImpl(dispatcher, store, movieRepository, accountRepository, bookRepository, libraryRepository, deviceRepository, recordRepository);
  }
}
