package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation;

import S7.b_2;
import S7.f_2;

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

/**
 * Follows the same pattern as the page factory, but with eleven providers, including a record
 * repository, a study-time use case and an onboard repository.
 */
public final class VideoAssortExplanationUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 contentsRepProvider;

  private final f_2 bookmarkRepProvider;

  private final f_2 videoRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 statusRepProvider;

  private final f_2 studyTimeUseCaseProvider;

  private final f_2 onboardRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private VideoAssortExplanationUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 accountRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 bookmarkRepProvider, f_2 videoRepProvider,
      f_2 recordRepProvider,
      f_2 statusRepProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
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
    // Each get() resolves all eleven providers left to right and returns a new instance, with
    // nothing kept between calls. A provider yielding the wrong type throws ClassCastException at
    // this point.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoAssortExplanationStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) videoRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * The arguments are positional and all typed f_2. statusRepProvider sits ninth here but seventh
   * in the page factory, so a call copied between the two still compiles and only fails at get().
   */
  public static VideoAssortExplanationUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 accountRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 bookmarkRepProvider, f_2 videoRepProvider,
      f_2 recordRepProvider,
      f_2 statusRepProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
    return new VideoAssortExplanationUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, bookmarkRepProvider, videoRepProvider, recordRepProvider, statusRepProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  public static VideoAssortExplanationUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoAssortExplanationStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, BookmarkRepository bookmarkRep, MovieRepository videoRep,
      RecordRepository recordRep, AcquireStatusRepository statusRep,
      StudyTimeUseCase studyTimeUseCase, OnboardRepository onboardRepository) {
    return new VideoAssortExplanationUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, bookmarkRep, videoRep, recordRep, statusRep, studyTimeUseCase, onboardRepository);
  }
}
