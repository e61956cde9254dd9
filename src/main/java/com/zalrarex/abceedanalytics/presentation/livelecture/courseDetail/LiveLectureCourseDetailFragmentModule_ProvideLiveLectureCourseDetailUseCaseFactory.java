/*
 * Supplies a LiveLectureCourseDetailUseCase by passing a dispatcher, a store and a
 * LiveLectureRepository, each from its own Provider, to the module's provide method. get() fetches
 * all three on every call and hands them to the static method, which callers holding the values
 * can use directly. Whether the store given here is the same one the presenter receives depends on
 * how its Provider is bound.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailUseCase;

public final class LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory implements Factory {
  private final LiveLectureCourseDetailFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  /**
   * Supplies the LiveLectureRepository, passed last to the module method.
   */
  private final Provider liveLectureRepProvider;

  private LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory(
      LiveLectureCourseDetailFragmentModule module,
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider liveLectureRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
  }

  @Override
  public LiveLectureCourseDetailUseCase get() {
    // Sources are read in dispatcher, store, repository order. Note that the module method takes
    // the store before the repository, unlike the presenter factory's order. A source of the wrong
    // type fails at its cast with ClassCastException.
    return provideLiveLectureCourseDetailUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (LiveLectureCourseDetailStore) storeProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get());
  }

  public static LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory create(
      LiveLectureCourseDetailFragmentModule module,
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider liveLectureRepProvider) {
    return new LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory(module, dispatcherProvider, storeProvider, liveLectureRepProvider);
  }

  public static LiveLectureCourseDetailUseCase provideLiveLectureCourseDetailUseCase(
      LiveLectureCourseDetailFragmentModule module, FluxDispatcher d,
      LiveLectureCourseDetailStore s, LiveLectureRepository rep) {
    // The module's result passes through Preconditions.d and is then cast to LiveLectureCourseDetailUseCase.
    return (LiveLectureCourseDetailUseCase) Preconditions.checkNotNullFromProvides(module.provideLiveLectureCourseDetailUseCase(d, s, rep));
  }
}
