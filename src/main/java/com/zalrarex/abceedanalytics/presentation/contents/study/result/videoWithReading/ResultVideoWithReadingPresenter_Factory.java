/*
 * Builds ResultVideoWithReadingPresenter from its constructor with a store, a study-time use case
 * and a dispatcher. get pulls all three from providers each time. newInstance is the plain
 * construction path that takes ready-made values.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoStore;

public final class ResultVideoWithReadingPresenter_Factory implements Factory<ResultVideoWithReadingPresenter> {
  private final Provider<ResultVideoStore> storeProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private ResultVideoWithReadingPresenter_Factory(Provider<ResultVideoStore> storeProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResultVideoWithReadingPresenter get() {
    // Resolves store, study-time use case and dispatcher in that order, and they are passed to the
    // constructor in the same order.
    return newInstance(storeProvider.get(), studyTimeUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ResultVideoWithReadingPresenter_Factory create(
      Provider<ResultVideoStore> storeProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new ResultVideoWithReadingPresenter_Factory(storeProvider, studyTimeUseCaseProvider, dispatcherProvider);
  }

  public static ResultVideoWithReadingPresenter newInstance(ResultVideoStore store,
      StudyTimeUseCase stuc, FluxDispatcher dispatcher) {
    // The argument order must match the presenter constructor's order: store, study-time use case,
    // dispatcher.
    return new ResultVideoWithReadingPresenter(store, stuc, dispatcher);
  }
}
