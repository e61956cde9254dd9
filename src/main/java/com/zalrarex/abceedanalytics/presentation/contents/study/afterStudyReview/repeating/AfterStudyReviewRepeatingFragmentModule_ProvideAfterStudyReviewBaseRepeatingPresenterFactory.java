/*
 * Builds the presenter for the repeating after-study review screen by handing its three
 * dependencies to the module's own provider method. The factory holds the module instance plus
 * providers for the dispatcher, use case and store. Each get() call reads one value from each
 * provider, in that order, and passes them to the static provide method, which calls the module
 * and rejects a null result. The constructor is private, so create() is the only way to build the
 * factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingUseCase;

public final class AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewBaseRepeatingPresenterFactory implements Factory<AfterStudyReviewRepeatingPresenter> {
  private final AfterStudyReviewRepeatingFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AfterStudyReviewRepeatingUseCase> useCaseProvider;

  private final Provider<AfterStudyReviewRepeatingStore> storeProvider;

  private AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewBaseRepeatingPresenterFactory(
      AfterStudyReviewRepeatingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AfterStudyReviewRepeatingUseCase> useCaseProvider,
      Provider<AfterStudyReviewRepeatingStore> storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AfterStudyReviewRepeatingPresenter get() {
    // Each provider is read again on every call, so whether presenters share a dispatcher, use
    // case or store depends on how those providers are scoped, not on this class.
    return provideAfterStudyReviewBaseRepeatingPresenter(module, dispatcherProvider.get(), useCaseProvider.get(), storeProvider.get());
  }

  /**
   * Only stores the arguments; no provider is read until get() runs.
   */
  public static AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewBaseRepeatingPresenterFactory create(
      AfterStudyReviewRepeatingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AfterStudyReviewRepeatingUseCase> useCaseProvider,
      Provider<AfterStudyReviewRepeatingStore> storeProvider) {
    return new AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewBaseRepeatingPresenterFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static AfterStudyReviewRepeatingPresenter provideAfterStudyReviewBaseRepeatingPresenter(
      AfterStudyReviewRepeatingFragmentModule instance, FluxDispatcher dispatcher,
      AfterStudyReviewRepeatingUseCase asrruc, AfterStudyReviewRepeatingStore store) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAfterStudyReviewBaseRepeatingPresenter(dispatcher, asrruc, store));
  }
}
