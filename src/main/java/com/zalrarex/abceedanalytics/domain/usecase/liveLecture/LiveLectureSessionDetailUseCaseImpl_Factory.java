/*
 * Builds LiveLectureSessionDetailUseCaseImpl from eight providers. create() wraps them through the
 * private constructor. get() resolves each, casts it and passes all eight to newInstance(), which
 * calls the use-case constructor in the same order. Along with the dispatcher, store,
 * CompositeDisposable and four repositories, it injects StudyTimeUseCase, so each get() also asks
 * that use case's provider for an instance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * All eight fields are raw Providers, so the compiler checks neither their types nor their order;
 * a provider of the wrong kind throws ClassCastException at its cast in get().
 */
public final class LiveLectureSessionDetailUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  private final Provider liveLectureRepProvider;

  /**
   * The study-setting repository, study-time use case and account repository sit between the
   * live-lecture and record repositories, an order distinct from the course-list factory.
   */
  private final Provider studySettingRepProvider;

  private final Provider studyTimeUseCaseProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  /**
   * No null checks are made; a null provider shows up only as a NullPointerException in get().
   */
  private LiveLectureSessionDetailUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider, Provider liveLectureRepProvider,
      Provider studySettingRepProvider, Provider studyTimeUseCaseProvider,
      Provider accountRepProvider, Provider recordRepProvider) {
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
    // Providers are asked once each per call, left to right, and each call yields a new use case.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LiveLectureSessionDetailStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get(), (StudySettingRepository) studySettingRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static LiveLectureSessionDetailUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider, Provider liveLectureRepProvider,
      Provider studySettingRepProvider, Provider studyTimeUseCaseProvider,
      Provider accountRepProvider, Provider recordRepProvider) {
    return new LiveLectureSessionDetailUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider, studySettingRepProvider, studyTimeUseCaseProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Takes typed values and so cannot fail on a cast; usable directly when all eight dependencies
   * are already built.
   */
  public static LiveLectureSessionDetailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LiveLectureSessionDetailStore store, CompositeDisposable disposables,
      LiveLectureRepository liveLectureRepository, StudySettingRepository studySettingRepository, StudyTimeUseCase studyTimeUseCase,
      AccountRepository accountRepository, RecordRepository recordRepository) {
    return new LiveLectureSessionDetailUseCaseImpl(dispatcher, store, disposables, liveLectureRepository, studySettingRepository, studyTimeUseCase, accountRepository, recordRepository);
  }
}
