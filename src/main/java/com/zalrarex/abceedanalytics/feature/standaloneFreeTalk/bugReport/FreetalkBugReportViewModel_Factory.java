/*
 * Builds FreetalkBugReportViewModel instances from three providers. The get method pulls a
 * SavedStateHandle, a FreeTalkUseCase and a GetUserEmailUseCase, casts each one, and passes them
 * to newInstance, which calls the constructor. The constructor is private, so create is the only
 * way to obtain this factory.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GetUserEmailUseCase;

public final class FreetalkBugReportViewModel_Factory implements Factory {
  /**
   * The providers are raw-typed, so a provider that returns an object of the wrong type fails at
   * the casts in get with a ClassCastException.
   */
  private final Provider savedStateHandleProvider;

  private final Provider freeTalkUseCaseProvider;

  private final Provider getUserEmailUseCaseProvider;

  private FreetalkBugReportViewModel_Factory(Provider savedStateHandleProvider,
      Provider freeTalkUseCaseProvider,
      Provider getUserEmailUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.freeTalkUseCaseProvider = freeTalkUseCaseProvider;
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
  }

  @Override
  public FreetalkBugReportViewModel get() {
    // Every provider is asked again on each call, so whether instances are shared depends on how
    // the providers are scoped.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (FreeTalkUseCase) freeTalkUseCaseProvider.get(), (GetUserEmailUseCase) getUserEmailUseCaseProvider.get());
  }

  public static FreetalkBugReportViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider freeTalkUseCaseProvider,
      Provider getUserEmailUseCaseProvider) {
    return new FreetalkBugReportViewModel_Factory(savedStateHandleProvider, freeTalkUseCaseProvider, getUserEmailUseCaseProvider);
  }

  public static FreetalkBugReportViewModel newInstance(SavedStateHandle savedStateHandle,
      FreeTalkUseCase freeTalkUseCase, GetUserEmailUseCase getUserEmailUseCase) {
    return new FreetalkBugReportViewModel(savedStateHandle, freeTalkUseCase, getUserEmailUseCase);
  }
}
