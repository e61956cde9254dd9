/*
 * Produces MoviePhraseStudyUseCaseImpl objects from fourteen providers: a FluxDispatcher, a
 * MoviePhraseStudyStore, nine repositories, two use cases and a UseCaseHandler. create() keeps the
 * providers through the private constructor, and get() turns them into one new use case per call.
 * It reads each provider once, left to right, casts the result to the matching constructor
 * parameter type and passes all fourteen to newInstance. The long positional parameter lists in
 * create(), the constructor, get() and newInstance must stay in the same order, because the
 * providers are untyped.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;

public final class MoviePhraseStudyUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  /**
   * Follows contentsRepProvider, so the bookmark repository comes sixth in every list.
   */
  private final Provider bookmarkRepProvider;

  private final Provider movieRepProvider;

  private final Provider memoRepProvider;

  private final Provider recordRepProvider;

  /**
   * Sits between the record and acquire-status providers, not beside the other use case. This
   * position must be kept in every parameter list.
   */
  private final Provider studyTimeUseCaseProvider;

  private final Provider acquireStatusRepProvider;

  private final Provider updateContentsStatusUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * Last of the fourteen. It must yield an OnboardRepository, which newInstance receives as
   * onboardRep.
   */
  private final Provider onboardRepositoryProvider;

  /**
   * The positional rule in practice: passing a provider of some other type in the slot for
   * studyTimeUseCaseProvider compiles, but get() then throws ClassCastException when it casts that
   * value to StudyTimeUseCase.
   */
  private MoviePhraseStudyUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider, Provider contentsRepProvider,
      Provider bookmarkRepProvider, Provider movieRepProvider,
      Provider memoRepProvider, Provider recordRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider acquireStatusRepProvider,
      Provider updateContentsStatusUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider onboardRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.bookmarkRepProvider = bookmarkRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  /**
   * Each call queries all fourteen providers in argument order. A failed cast stops the chain with
   * the earlier providers already called and no use case built. A null value from a provider
   * passes its cast and reaches the constructor.
   */
  @Override
  public MoviePhraseStudyUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MoviePhraseStudyStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MemoRepository) memoRepProvider.get(), (RecordRepository) recordRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (AcquireStatusRepository) acquireStatusRepProvider.get(), (UpdateContentsStatusUseCase) updateContentsStatusUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * The only public way to obtain this factory. It checks nothing, so a null provider is stored
   * and surfaces only as a NullPointerException when get() calls it.
   */
  public static MoviePhraseStudyUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider bookmarkRepProvider, Provider movieRepProvider,
      Provider memoRepProvider, Provider recordRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider acquireStatusRepProvider,
      Provider updateContentsStatusUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider onboardRepositoryProvider) {
    return new MoviePhraseStudyUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, bookmarkRepProvider, movieRepProvider, memoRepProvider, recordRepProvider, studyTimeUseCaseProvider, acquireStatusRepProvider, updateContentsStatusUseCaseProvider, useCaseHandlerProvider, onboardRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready objects, bypassing the providers. handler is the
   * UseCaseHandler and onboardRep the OnboardRepository, in the same positions as in get().
   */
  public static MoviePhraseStudyUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MoviePhraseStudyStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, BookmarkRepository bookmarkRep, MovieRepository movieRep,
      MemoRepository memoRep, RecordRepository recordRep, StudyTimeUseCase studyTimeUseCase,
      AcquireStatusRepository acquireStatusRep,
      UpdateContentsStatusUseCase updateContentsStatusUseCase, UseCaseHandler handler,
      OnboardRepository onboardRep) {
    return new MoviePhraseStudyUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, bookmarkRep, movieRep, memoRep, recordRep, studyTimeUseCase, acquireStatusRep, updateContentsStatusUseCase, handler, onboardRep);
  }
}
