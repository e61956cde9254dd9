package com.zalrarex.abceedanalytics.domain.usecase.liveLecture;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Takes only three providers. Unlike the other live lecture factories, there is no disposables
 * argument, so the order is dispatcher, store, repository.
 */
public final class LiveLectureCourseDetailUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 liveLectureRepProvider;

  private LiveLectureCourseDetailUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 liveLectureRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
  }

  @Override
  public LiveLectureCourseDetailUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LiveLectureCourseDetailStore) storeProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get());
  }

  public static LiveLectureCourseDetailUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 liveLectureRepProvider) {
    return new LiveLectureCourseDetailUseCaseImpl_Factory(dispatcherProvider, storeProvider, liveLectureRepProvider);
  }

  public static LiveLectureCourseDetailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LiveLectureCourseDetailStore store, LiveLectureRepository liveLectureRepository) {
    return new LiveLectureCourseDetailUseCaseImpl(dispatcher, store, liveLectureRepository);
  }
}
