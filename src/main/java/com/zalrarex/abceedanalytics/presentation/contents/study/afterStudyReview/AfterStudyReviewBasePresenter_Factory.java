/*
 * Builds an AfterStudyReviewBasePresenter from a FluxDispatcher and an AfterStudyReviewUseCase.
 * create only keeps the two providers, and no work happens until get() is called. get() then takes
 * a value from each provider and passes both to newInstance, which calls the presenter constructor
 * directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCase;

public final class AfterStudyReviewBasePresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider useCaseProvider;

  private AfterStudyReviewBasePresenter_Factory(Provider dispatcherProvider,
      Provider useCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AfterStudyReviewBasePresenter get() {
    // Each cast throws ClassCastException if its provider returns an object of another type.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AfterStudyReviewUseCase) useCaseProvider.get());
  }

  public static AfterStudyReviewBasePresenter_Factory create(
      Provider dispatcherProvider,
      Provider useCaseProvider) {
    return new AfterStudyReviewBasePresenter_Factory(dispatcherProvider, useCaseProvider);
  }

  public static AfterStudyReviewBasePresenter newInstance(FluxDispatcher dispatcher,
      AfterStudyReviewUseCase asruc) {
    return new AfterStudyReviewBasePresenter(dispatcher, asruc);
  }
}
