package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailUseCase;

/**
 * The use case takes the same dispatcher and store types as the presenter factory, plus the
 * repository.
 */
public final class LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory implements b_2 {
  private final LiveLectureCourseDetailFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 liveLectureRepProvider;

  private LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory(
      LiveLectureCourseDetailFragmentModule module,
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 liveLectureRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
  }

  @Override
  public LiveLectureCourseDetailUseCase get() {
    // Sources are read in dispatcher, store, repository order, which differs from the presenter
    // factory's dispatcher, use case, store order.
    return provideLiveLectureCourseDetailUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (LiveLectureCourseDetailStore) storeProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get());
  }

  public static LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory create(
      LiveLectureCourseDetailFragmentModule module,
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 liveLectureRepProvider) {
    return new LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory(module, dispatcherProvider, storeProvider, liveLectureRepProvider);
  }

  public static LiveLectureCourseDetailUseCase provideLiveLectureCourseDetailUseCase(
      LiveLectureCourseDetailFragmentModule module, FluxDispatcher d,
      LiveLectureCourseDetailStore s, LiveLectureRepository rep) {
    // The module's result passes through e_2.d and is then cast to LiveLectureCourseDetailUseCase.
    return (LiveLectureCourseDetailUseCase) e_2.d(module.provideLiveLectureCourseDetailUseCase(d, s, rep));
  }
}
