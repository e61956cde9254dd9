/*
 * Supplies MovieDetailUseCaseImpl objects from the same eight kinds of dependency as the drama
 * factory, except that the store is a MovieDetailStore. create captures a provider for each
 * dependency. get() resolves them and forwards the values to newInstance, which runs the
 * constructor. newInstance is public and static, so code that already has the dependencies can
 * skip the providers.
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
 * Every field is a provider, so a dependency is resolved lazily at each get() and not once when
 * the factory is built.
 */
public final class MovieDetailUseCaseImpl_Factory implements Factory<MovieDetailUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MovieDetailStore> storeProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<LibraryRepository> libraryRepProvider;

  private final Provider<DeviceRepository> deviceRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * Only reachable through create. Each provider is kept as given, and none is checked for null
   * here.
   */
  private MovieDetailUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieDetailStore> storeProvider, Provider<MovieRepository> movieRepProvider,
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
  public MovieDetailUseCaseImpl get() {
    // Arguments are evaluated left to right: dispatcher, store, then the six repositories. If one
    // provider throws, the rest are not consulted. Each call builds a fresh MovieDetailUseCaseImpl
    // through newInstance.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), movieRepProvider.get(), accountRepProvider.get(), bookRepProvider.get(), libraryRepProvider.get(), deviceRepProvider.get(), recordRepProvider.get());
  }

  public static MovieDetailUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<MovieDetailStore> storeProvider,
      Provider<MovieRepository> movieRepProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<LibraryRepository> libraryRepProvider,
      Provider<DeviceRepository> deviceRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new MovieDetailUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider, accountRepProvider, bookRepProvider, libraryRepProvider, deviceRepProvider, recordRepProvider);
  }

  /**
   * Mirrors the MovieDetailUseCaseImpl constructor parameter for parameter. Because every type is
   * distinct, reordering the arguments breaks compilation rather than mixing up dependencies.
   */
  public static MovieDetailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MovieDetailStore store, MovieRepository movieRepository, AccountRepository accountRepository,
      BookRepository bookRepository, LibraryRepository libraryRepository,
      DeviceRepository deviceRepository, RecordRepository recordRepository) {
    return new MovieDetailUseCaseImpl(dispatcher, store, movieRepository, accountRepository, bookRepository, libraryRepository, deviceRepository, recordRepository);
  }
}
