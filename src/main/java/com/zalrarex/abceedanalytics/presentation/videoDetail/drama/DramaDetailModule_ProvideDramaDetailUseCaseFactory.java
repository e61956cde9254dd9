/*
 * Exposes DramaDetailModule.provideDramaDetailUseCase through Dagger's Factory interface. It keeps
 * the module and eight providers: the FluxDispatcher, the DramaDetailStore, and six repositories
 * for movies, accounts, books, library, devices and records. Each get() asks every provider for a
 * value in constructor order. It then passes the values, together with the module, to the static
 * helper, which calls the module method and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama;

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
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailUseCase;

public final class DramaDetailModule_ProvideDramaDetailUseCaseFactory implements Factory<DramaDetailUseCase> {
  private final DramaDetailModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DramaDetailStore> storeProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<LibraryRepository> libraryRepProvider;

  private final Provider<DeviceRepository> deviceRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private DramaDetailModule_ProvideDramaDetailUseCaseFactory(DramaDetailModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<DramaDetailStore> storeProvider,
      Provider<MovieRepository> movieRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<LibraryRepository> libraryRepProvider, Provider<DeviceRepository> deviceRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    // The module is kept as an object rather than a provider because the helper calls its provide
    // method on that instance.
    this.module = module;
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
  public DramaDetailUseCase get() {
    // All eight providers are read on every call, so an exception from any one of them stops the
    // use case from being built.
    return provideDramaDetailUseCase(module, dispatcherProvider.get(), storeProvider.get(), movieRepProvider.get(), accountRepProvider.get(), bookRepProvider.get(), libraryRepProvider.get(), deviceRepProvider.get(), recordRepProvider.get());
  }

  public static DramaDetailModule_ProvideDramaDetailUseCaseFactory create(
      DramaDetailModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DramaDetailStore> storeProvider, Provider<MovieRepository> movieRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<LibraryRepository> libraryRepProvider, Provider<DeviceRepository> deviceRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new DramaDetailModule_ProvideDramaDetailUseCaseFactory(module, dispatcherProvider, storeProvider, movieRepProvider, accountRepProvider, bookRepProvider, libraryRepProvider, deviceRepProvider, recordRepProvider);
  }

  public static DramaDetailUseCase provideDramaDetailUseCase(DramaDetailModule instance,
      FluxDispatcher dispatcher, DramaDetailStore store, MovieRepository movieRep,
      AccountRepository accountRep, BookRepository bookRep, LibraryRepository libraryRep,
      DeviceRepository deviceRep, RecordRepository recordRep) {
    // The values reach the module method in the helper's parameter order. checkNotNullFromProvides
    // throws on a null result, so no null use case is ever returned.
    return (DramaDetailUseCase) Preconditions.checkNotNullFromProvides(instance.provideDramaDetailUseCase(dispatcher, store, movieRep, accountRep, bookRep, libraryRep, deviceRep, recordRep));
  }
}
