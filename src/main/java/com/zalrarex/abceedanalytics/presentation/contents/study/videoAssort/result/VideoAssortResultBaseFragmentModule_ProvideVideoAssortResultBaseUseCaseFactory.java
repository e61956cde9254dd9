package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseUseCase;

/**
 * Builds VideoAssortResultBaseUseCase through the module from five repositories, a dispatcher and
 * a store. The constructor is private, so instances come only from create.
 */
public final class VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory implements b_2<VideoAssortResultBaseUseCase> {
  private final VideoAssortResultBaseFragmentModule module;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<BookRepository> bookRepProvider;

  private final f_2<ContentsRepository> contentsRepProvider;

  private final f_2<RecordRepository> recordRepProvider;

  private final f_2<MovieRepository> movieRepProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<VideoAssortResultBaseStore> storeProvider;

  private VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory(
      VideoAssortResultBaseFragmentModule module,
      f_2<AccountRepository> accountRepProvider, f_2<BookRepository> bookRepProvider,
      f_2<ContentsRepository> contentsRepProvider,
      f_2<RecordRepository> recordRepProvider, f_2<MovieRepository> movieRepProvider,
      f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoAssortResultBaseStore> storeProvider) {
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
    // Each call asks all seven sources for values again, in field order, and hands them to the
    // module. No result is kept between calls.
    return provideVideoAssortResultBaseUseCase(module, accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), recordRepProvider.get(), movieRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory create(
      VideoAssortResultBaseFragmentModule module,
      f_2<AccountRepository> accountRepProvider, f_2<BookRepository> bookRepProvider,
      f_2<ContentsRepository> contentsRepProvider,
      f_2<RecordRepository> recordRepProvider, f_2<MovieRepository> movieRepProvider,
      f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoAssortResultBaseStore> storeProvider) {
    return new VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory(module, accountRepProvider, bookRepProvider, contentsRepProvider, recordRepProvider, movieRepProvider, dispatcherProvider, storeProvider);
  }

  /**
   * The order is account, book, contents, record and movie repositories, then dispatcher and
   * store. It must match the module method, and the result passes through e_2.d.
   */
  public static VideoAssortResultBaseUseCase provideVideoAssortResultBaseUseCase(
      VideoAssortResultBaseFragmentModule instance, AccountRepository accountRep,
      BookRepository bookRep, ContentsRepository contentsRep, RecordRepository recordRep,
      MovieRepository movieRep, FluxDispatcher dispatcher, VideoAssortResultBaseStore store) {
    return e_2.d(instance.provideVideoAssortResultBaseUseCase(accountRep, bookRep, contentsRep, recordRep, movieRep, dispatcher, store));
  }
}
