/*
 * Supplies a LiveLectureCourseDetailPresenter by passing a dispatcher, a use case and a store,
 * each pulled from its own Provider, to the module's provide method. get() fetches all three on
 * every call and delegates to the static method. Callers already holding the three values can call
 * the static method directly. The module's result is null-checked and cast before it is returned,
 * so a null or wrongly typed result fails here and not in the caller.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailUseCase;

public final class LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailPresenterFactory implements Factory {
  /**
   * Held as given; every get() calls through this instance, so any reuse of presenters is decided
   * by the module.
   */
  private final LiveLectureCourseDetailFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider useCaseProvider;

  private final Provider storeProvider;

  private LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailPresenterFactory(
      LiveLectureCourseDetailFragmentModule module,
      Provider dispatcherProvider,
      Provider useCaseProvider,
      Provider storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LiveLectureCourseDetailPresenter get() {
    // Sources are read in dispatcher, use case, store order. The fields are only typed Provider,
    // so a source of the wrong type fails at its cast with ClassCastException.
    return provideLiveLectureCourseDetailPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (LiveLectureCourseDetailUseCase) useCaseProvider.get(), (LiveLectureCourseDetailStore) storeProvider.get());
  }

  public static LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailPresenterFactory create(
      LiveLectureCourseDetailFragmentModule module,
      Provider dispatcherProvider,
      Provider useCaseProvider,
      Provider storeProvider) {
    return new LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailPresenterFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static LiveLectureCourseDetailPresenter provideLiveLectureCourseDetailPresenter(
      LiveLectureCourseDetailFragmentModule module, FluxDispatcher dispatcher,
      LiveLectureCourseDetailUseCase llcduc, LiveLectureCourseDetailStore store) {
    // Argument order must match the module method. The result passes through Preconditions.d before the
    // cast.
    return (LiveLectureCourseDetailPresenter) Preconditions.checkNotNullFromProvides(module.provideLiveLectureCourseDetailPresenter(dispatcher, llcduc, store));
  }
}
