package com.zalrarex.abceedanalytics.domain.usecase.liveLecture;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

import f8.a_2;

/**
 * Builds LiveLectureSessionDetailUseCaseImpl from eight providers. One of them yields another use
 * case, StudyTimeUseCase, not a repository. The account and record repositories come last, after
 * it, so create must follow exactly this order.
 */
public final class LiveLectureSessionDetailUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 liveLectureRepProvider;

  private final f_2 studySettingRepProvider;

  private final f_2 studyTimeUseCaseProvider;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private LiveLectureSessionDetailUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider, f_2 liveLectureRepProvider,
      f_2 studySettingRepProvider, f_2 studyTimeUseCaseProvider,
      f_2 accountRepProvider, f_2 recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
    this.studySettingRepProvider = studySettingRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public LiveLectureSessionDetailUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LiveLectureSessionDetailStore) storeProvider.get(), (a_2) disposablesProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get(), (StudySettingRepository) studySettingRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static LiveLectureSessionDetailUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider, f_2 liveLectureRepProvider,
      f_2 studySettingRepProvider, f_2 studyTimeUseCaseProvider,
      f_2 accountRepProvider, f_2 recordRepProvider) {
    return new LiveLectureSessionDetailUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider, studySettingRepProvider, studyTimeUseCaseProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Passes the eight dependencies straight to the constructor without checks, for callers that
   * already hold them.
   */
  public static LiveLectureSessionDetailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LiveLectureSessionDetailStore store, a_2 disposables,
      LiveLectureRepository liveLectureRepository, StudySettingRepository studySettingRepository, StudyTimeUseCase studyTimeUseCase,
      AccountRepository accountRepository, RecordRepository recordRepository) {
    return new LiveLectureSessionDetailUseCaseImpl(dispatcher, store, disposables, liveLectureRepository, studySettingRepository, studyTimeUseCase, accountRepository, recordRepository);
  }
}
