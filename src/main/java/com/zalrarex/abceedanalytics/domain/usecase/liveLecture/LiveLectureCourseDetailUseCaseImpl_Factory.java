/*
 * Builds LiveLectureCourseDetailUseCaseImpl from three providers: dispatcher, store and
 * live-lecture repository. create() wraps them, get() resolves and casts each, and newInstance()
 * calls the constructor; unlike the list factories, no CompositeDisposable is injected.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * The three fields are raw Providers, checked only by the casts in get(), where a wrong type
 * throws ClassCastException.
 */
public final class LiveLectureCourseDetailUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider liveLectureRepProvider;

  private LiveLectureCourseDetailUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider liveLectureRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
  }

  @Override
  public LiveLectureCourseDetailUseCaseImpl get() {
    // Queries all three providers on each call and returns a new use case.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LiveLectureCourseDetailStore) storeProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get());
  }

  public static LiveLectureCourseDetailUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider liveLectureRepProvider) {
    return new LiveLectureCourseDetailUseCaseImpl_Factory(dispatcherProvider, storeProvider, liveLectureRepProvider);
  }

  /**
   * Parameter order matches the constructor one for one.
   */
  public static LiveLectureCourseDetailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LiveLectureCourseDetailStore store, LiveLectureRepository liveLectureRepository) {
    return new LiveLectureCourseDetailUseCaseImpl(dispatcher, store, liveLectureRepository);
  }
}
