/*
 * Builds LiveLectureCourseDetailPresenter objects for Dagger from a dispatcher provider and a use
 * case provider. get resolves both providers each time it is called and passes the values to
 * newInstance, which is the one place the constructor is invoked. Callers that already hold a
 * dispatcher and a use case can therefore call newInstance directly.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailUseCase;

public final class LiveLectureCourseDetailPresenter_Factory implements Factory<LiveLectureCourseDetailPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<LiveLectureCourseDetailUseCase> useCaseProvider;

  private LiveLectureCourseDetailPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<LiveLectureCourseDetailUseCase> useCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LiveLectureCourseDetailPresenter get() {
    // Nothing is cached here, so each get builds a new presenter. Any single-instance behaviour
    // has to come from a scoped wrapper around this factory.
    return newInstance(dispatcherProvider.get(), useCaseProvider.get());
  }

  public static LiveLectureCourseDetailPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<LiveLectureCourseDetailUseCase> useCaseProvider) {
    return new LiveLectureCourseDetailPresenter_Factory(dispatcherProvider, useCaseProvider);
  }

  public static LiveLectureCourseDetailPresenter newInstance(FluxDispatcher dispatcher,
      LiveLectureCourseDetailUseCase useCase) {
    return new LiveLectureCourseDetailPresenter(dispatcher, useCase);
  }
}
