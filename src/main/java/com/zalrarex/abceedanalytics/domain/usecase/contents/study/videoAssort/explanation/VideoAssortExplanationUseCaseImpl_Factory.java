/*
 * Supplies VideoAssortExplanationUseCaseImpl objects: create() stores eleven providers, and each
 * get() takes one value from every provider, casts it and passes all eleven to newInstance(),
 * which invokes the constructor. Besides the dispatcher, the store and eight repositories, one
 * input is another use case, StudyTimeUseCase, so building this object also pulls whatever
 * studyTimeUseCaseProvider yields. The factory has no mutable state beyond the providers set at
 * construction. Each get() call constructs a new use case, but whether the dependencies inside it
 * are shared depends on the providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

public final class VideoAssortExplanationUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider bookmarkRepProvider;

  private final Provider videoRepProvider;

  private final Provider recordRepProvider;

  private final Provider statusRepProvider;

  /**
   * Unlike the repository fields, this field supplies a use case; get() casts its value to
   * StudyTimeUseCase.
   */
  private final Provider studyTimeUseCaseProvider;

  private final Provider onboardRepositoryProvider;

  /**
   * Private, so instances come only from create(). The assignments must keep the same positional
   * order as the parameters, because all eleven share the raw Provider type and a swap would still
   * compile.
   */
  private VideoAssortExplanationUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider bookmarkRepProvider, Provider videoRepProvider,
      Provider recordRepProvider,
      Provider statusRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.bookmarkRepProvider = bookmarkRepProvider;
    this.videoRepProvider = videoRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.statusRepProvider = statusRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public VideoAssortExplanationUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are queried from dispatcher through
    // onboarding repository in this order. A failing get() or cast stops the call before the later
    // providers are asked. A null result passes its cast unchanged and reaches the constructor.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoAssortExplanationStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) videoRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * The arguments are positional and all typed Provider. statusRepProvider sits ninth here but seventh
   * in the page factory, so a call copied between the two still compiles and only fails at get().
   */
  public static VideoAssortExplanationUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider bookmarkRepProvider, Provider videoRepProvider,
      Provider recordRepProvider,
      Provider statusRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
    return new VideoAssortExplanationUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, bookmarkRepProvider, videoRepProvider, recordRepProvider, statusRepProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Passes the typed dependencies straight to the constructor in parameter order. It can be used
   * on its own to build the use case without wrapping each dependency in a Provider.
   */
  public static VideoAssortExplanationUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoAssortExplanationStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, BookmarkRepository bookmarkRep, MovieRepository videoRep,
      RecordRepository recordRep, AcquireStatusRepository statusRep,
      StudyTimeUseCase studyTimeUseCase, OnboardRepository onboardRepository) {
    return new VideoAssortExplanationUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, bookmarkRep, videoRep, recordRep, statusRep, studyTimeUseCase, onboardRepository);
  }
}
