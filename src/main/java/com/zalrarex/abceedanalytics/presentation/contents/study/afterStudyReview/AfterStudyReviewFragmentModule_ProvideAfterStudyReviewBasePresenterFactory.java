package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCase;

/**
 * Builds the presenter through AfterStudyReviewFragmentModule with the store as a third argument,
 * unlike AfterStudyReviewBasePresenter_Factory.
 */
public final class AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory implements b_2 {
  private final AfterStudyReviewFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 useCaseProvider;

  private final f_2 storeProvider;

  private AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory(
      AfterStudyReviewFragmentModule module, f_2 dispatcherProvider,
      f_2 useCaseProvider,
      f_2 storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AfterStudyReviewBasePresenter get() {
    // Providers are read in the order dispatcher, use case, store on every call; whether the
    // result is shared is up to the module method.
    return provideAfterStudyReviewBasePresenter(module, (FluxDispatcher) dispatcherProvider.get(), (AfterStudyReviewUseCase) useCaseProvider.get(), (AfterStudyReviewStore) storeProvider.get());
  }

  public static AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory create(
      AfterStudyReviewFragmentModule module, f_2 dispatcherProvider,
      f_2 useCaseProvider,
      f_2 storeProvider) {
    return new AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static AfterStudyReviewBasePresenter provideAfterStudyReviewBasePresenter(
      AfterStudyReviewFragmentModule instance, FluxDispatcher dispatcher,
      AfterStudyReviewUseCase asruc, AfterStudyReviewStore store) {
    // The cast relies on the module method's declared return type; a mismatch there shows up here
    // as a ClassCastException.
    return (AfterStudyReviewBasePresenter) e_2.d(instance.provideAfterStudyReviewBasePresenter(dispatcher, asruc, store));
  }
}
