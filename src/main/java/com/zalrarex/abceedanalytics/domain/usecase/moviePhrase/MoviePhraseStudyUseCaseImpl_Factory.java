package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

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

/**
 * Wires fourteen dependencies into MoviePhraseStudyUseCaseImpl. All providers share one declared
 * type, so only get() detects a misplaced one.
 */
public final class MoviePhraseStudyUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 contentsRepProvider;

  private final f_2 bookmarkRepProvider;

  private final f_2 movieRepProvider;

  private final f_2 memoRepProvider;

  private final f_2 recordRepProvider;

  /**
   * Sits between recordRepProvider and acquireStatusRepProvider in every parameter list; it
   * supplies a use case, not a repository.
   */
  private final f_2 studyTimeUseCaseProvider;

  private final f_2 acquireStatusRepProvider;

  private final f_2 updateContentsStatusUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  /**
   * The only provider named with Repository rather than Rep; it is last in every list.
   */
  private final f_2 onboardRepositoryProvider;

  private MoviePhraseStudyUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider, f_2 contentsRepProvider,
      f_2 bookmarkRepProvider, f_2 movieRepProvider,
      f_2 memoRepProvider, f_2 recordRepProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 acquireStatusRepProvider,
      f_2 updateContentsStatusUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 onboardRepositoryProvider) {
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

  @Override
  public MoviePhraseStudyUseCaseImpl get() {
    // Each call resolves all fourteen providers left to right and constructs a new use case. A
    // provider that throws aborts the call after the earlier ones have already run.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MoviePhraseStudyStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MemoRepository) memoRepProvider.get(), (RecordRepository) recordRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (AcquireStatusRepository) acquireStatusRepProvider.get(), (UpdateContentsStatusUseCase) updateContentsStatusUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  public static MoviePhraseStudyUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 accountRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 bookmarkRepProvider, f_2 movieRepProvider,
      f_2 memoRepProvider, f_2 recordRepProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 acquireStatusRepProvider,
      f_2 updateContentsStatusUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 onboardRepositoryProvider) {
    // Order: dispatcher, store, account, book, contents, bookmark, movie, memo, record, study
    // time, acquire status, update contents status, handler, onboard. Any reordering must change
    // create(), the constructor, get() and newInstance() together.
    return new MoviePhraseStudyUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, bookmarkRepProvider, movieRepProvider, memoRepProvider, recordRepProvider, studyTimeUseCaseProvider, acquireStatusRepProvider, updateContentsStatusUseCaseProvider, useCaseHandlerProvider, onboardRepositoryProvider);
  }

  /**
   * This parameter order is the one get() relies on, and it mirrors the
   * MoviePhraseStudyUseCaseImpl constructor call below.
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
