/*
 * Creates the repeating presenter by calling its constructor directly with a dispatcher, a use
 * case and a store. get() reads the three providers in that order and passes the values to
 * newInstance, so every call yields a new presenter object. create() is the only public way to
 * build the factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingUseCase;

public final class AfterStudyReviewRepeatingPresenter_Factory implements Factory<AfterStudyReviewRepeatingPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AfterStudyReviewRepeatingUseCase> useCaseProvider;

  private final Provider<AfterStudyReviewRepeatingStore> storeProvider;

  private AfterStudyReviewRepeatingPresenter_Factory(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AfterStudyReviewRepeatingUseCase> useCaseProvider,
      Provider<AfterStudyReviewRepeatingStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AfterStudyReviewRepeatingPresenter get() {
    // Unlike the module factory, this path performs no null check on the result. A constructor
    // call cannot return null.
    return newInstance(dispatcherProvider.get(), useCaseProvider.get(), storeProvider.get());
  }

  public static AfterStudyReviewRepeatingPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AfterStudyReviewRepeatingUseCase> useCaseProvider,
      Provider<AfterStudyReviewRepeatingStore> storeProvider) {
    return new AfterStudyReviewRepeatingPresenter_Factory(dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static AfterStudyReviewRepeatingPresenter newInstance(FluxDispatcher dispatcher,
      AfterStudyReviewRepeatingUseCase asrruc, AfterStudyReviewRepeatingStore store) {
    // The parameter order is dispatcher, use case, store, and it must match the presenter
    // constructor's parameter order.
    return new AfterStudyReviewRepeatingPresenter(dispatcher, asrruc, store);
  }
}
