/*
 * Supplies VideoAssortResultBaseUseCase by passing five repositories (account, book, contents,
 * record and movie), a FluxDispatcher and a VideoAssortResultBaseStore to the module's provide
 * method. create stores the module and seven providers without resolving them. get resolves all
 * seven on each call and forwards them through the static provide method, which rejects a null
 * result. The dispatcher and store types match those handed to the presenter factory in this
 * package.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseUseCase;

public final class VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory implements Factory<VideoAssortResultBaseUseCase> {
  private final VideoAssortResultBaseFragmentModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  /**
   * Only this use case takes a record repository. The explanation page use case takes memo, status
   * and bookmark repositories instead.
   */
  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoAssortResultBaseStore> storeProvider;

  /**
   * Private, so create is the only entry point.
   */
  private VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory(
      VideoAssortResultBaseFragmentModule module,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<RecordRepository> recordRepProvider, Provider<MovieRepository> movieRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortResultBaseStore> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoAssortResultBaseUseCase get() {
    // Seven get() calls per build, evaluated left to right. Nothing is memoized, so each build may
    // receive new repository instances unless their providers are scoped.
    return provideVideoAssortResultBaseUseCase(module, accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), recordRepProvider.get(), movieRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory create(
      VideoAssortResultBaseFragmentModule module,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<RecordRepository> recordRepProvider, Provider<MovieRepository> movieRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortResultBaseStore> storeProvider) {
    return new VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory(module, accountRepProvider, bookRepProvider, contentsRepProvider, recordRepProvider, movieRepProvider, dispatcherProvider, storeProvider);
  }

  /**
   * The order is account, book, contents, record and movie repositories, then dispatcher and
   * store. It must match the module method, and the result passes through Preconditions.d.
   */
  public static VideoAssortResultBaseUseCase provideVideoAssortResultBaseUseCase(
      VideoAssortResultBaseFragmentModule instance, AccountRepository accountRep,
      BookRepository bookRep, ContentsRepository contentsRep, RecordRepository recordRep,
      MovieRepository movieRep, FluxDispatcher dispatcher, VideoAssortResultBaseStore store) {
    // Any null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortResultBaseUseCase(accountRep, bookRep, contentsRep, recordRep, movieRep, dispatcher, store));
  }
}
