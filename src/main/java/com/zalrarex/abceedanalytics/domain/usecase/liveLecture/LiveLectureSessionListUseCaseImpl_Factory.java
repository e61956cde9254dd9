package com.zalrarex.abceedanalytics.domain.usecase.liveLecture;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import f8.a_2;

/**
 * Builds LiveLectureSessionListUseCaseImpl from four providers: dispatcher, store, disposables,
 * repository. All are of type f_2 and stored unchecked, so order mistakes show only in get().
 */
public final class LiveLectureSessionListUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 liveLectureRepProvider;

  private LiveLectureSessionListUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider, f_2 liveLectureRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
  }

  @Override
  public LiveLectureSessionListUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LiveLectureSessionListStore) storeProvider.get(), (a_2) disposablesProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get());
  }

  public static LiveLectureSessionListUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider, f_2 liveLectureRepProvider) {
    return new LiveLectureSessionListUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider);
  }

  public static LiveLectureSessionListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LiveLectureSessionListStore store, a_2 disposables, LiveLectureRepository liveLectureRepository) {
    return new LiveLectureSessionListUseCaseImpl(dispatcher, store, disposables, liveLectureRepository);
  }
}
