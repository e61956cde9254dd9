/*
 * Supplies an AfterStudyReviewBasePresenter through AfterStudyReviewFragmentModule's provide
 * method instead of calling the constructor. Each get() takes a dispatcher, a use case and a store
 * from their providers, in that order. It passes them, together with the module, to the static
 * provide method. That method rejects a null result, so a module that returns null fails while the
 * presenter is being supplied, not later when the presenter is used.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCase;

public final class AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory implements Factory {
  private final AfterStudyReviewFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider useCaseProvider;

  private final Provider storeProvider;

  private AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory(
      AfterStudyReviewFragmentModule module, Provider dispatcherProvider,
      Provider useCaseProvider,
      Provider storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AfterStudyReviewBasePresenter get() {
    // The arguments follow the module method's parameter order: dispatcher, use case, store. Each
    // one is cast to its own type, so a wrong provider shows up here as a ClassCastException.
    return provideAfterStudyReviewBasePresenter(module, (FluxDispatcher) dispatcherProvider.get(), (AfterStudyReviewUseCase) useCaseProvider.get(), (AfterStudyReviewStore) storeProvider.get());
  }

  public static AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory create(
      AfterStudyReviewFragmentModule module, Provider dispatcherProvider,
      Provider useCaseProvider,
      Provider storeProvider) {
    return new AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static AfterStudyReviewBasePresenter provideAfterStudyReviewBasePresenter(
      AfterStudyReviewFragmentModule instance, FluxDispatcher dispatcher,
      AfterStudyReviewUseCase asruc, AfterStudyReviewStore store) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null
    // and otherwise passes the value through.
    return (AfterStudyReviewBasePresenter) Preconditions.checkNotNullFromProvides(instance.provideAfterStudyReviewBasePresenter(dispatcher, asruc, store));
  }
}
