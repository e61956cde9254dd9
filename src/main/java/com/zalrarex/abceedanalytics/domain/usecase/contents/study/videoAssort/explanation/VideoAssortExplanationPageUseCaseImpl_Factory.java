/*
 * Supplies VideoAssortExplanationPageUseCaseImpl objects to the dependency graph. create() wraps
 * nine dependency providers in a factory, and each get() takes one value from every provider,
 * casts it to the constructor's parameter type and passes it to newInstance(). newInstance() calls
 * the constructor directly, so callers that already hold typed dependencies can use it and skip
 * the providers. The providers are set once and never changed, and each get() call builds a new
 * use case object.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds VideoAssortExplanationPageUseCaseImpl from nine providers held as untyped Provider fields, so
 * their types are only checked when get() casts them.
 */
public final class VideoAssortExplanationPageUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider memoRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider statusRepProvider;

  private final Provider bookmarkRepProvider;

  private final Provider videoRepProvider;

  /**
   * Private, so factories come only from create(). The parameter order must match create() and the
   * field assignments because every argument is a raw Provider, and the compiler cannot catch two
   * swapped providers.
   */
  private VideoAssortExplanationPageUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider accountRepProvider, Provider memoRepProvider,
      Provider bookRepProvider, Provider contentsRepProvider,
      Provider statusRepProvider,
      Provider bookmarkRepProvider, Provider videoRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.statusRepProvider = statusRepProvider;
    this.bookmarkRepProvider = bookmarkRepProvider;
    this.videoRepProvider = videoRepProvider;
  }

  @Override
  public VideoAssortExplanationPageUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order, from
    // dispatcher to video repository. If a get() throws or a cast raises ClassCastException, the
    // providers after it are never asked. A null value from a provider passes its cast and reaches
    // the constructor as null.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoAssortExplanationPageStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) videoRepProvider.get());
  }

  public static VideoAssortExplanationPageUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider accountRepProvider, Provider memoRepProvider,
      Provider bookRepProvider, Provider contentsRepProvider,
      Provider statusRepProvider,
      Provider bookmarkRepProvider,
      Provider videoRepProvider) {
    return new VideoAssortExplanationPageUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, memoRepProvider, bookRepProvider, contentsRepProvider, statusRepProvider, bookmarkRepProvider, videoRepProvider);
  }

  /**
   * Forwards the typed dependencies to the constructor in the same order, with no checks or null
   * handling of its own.
   */
  public static VideoAssortExplanationPageUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoAssortExplanationPageStore store, AccountRepository accountRep, MemoRepository memoRep,
      BookRepository bookRep, ContentsRepository contentsRep, AcquireStatusRepository statusRep,
      BookmarkRepository bookmarkRep, MovieRepository videoRep) {
    return new VideoAssortExplanationPageUseCaseImpl(dispatcher, store, accountRep, memoRep, bookRep, contentsRep, statusRep, bookmarkRep, videoRep);
  }
}
