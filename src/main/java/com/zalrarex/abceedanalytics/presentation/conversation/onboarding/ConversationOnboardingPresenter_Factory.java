/*
 * Creates a ConversationOnboardingPresenter by calling its two-argument constructor with a
 * dispatcher and an operation-log use case. It does not call the activity module's four-argument
 * provider method, so presenters from the two factories are built from different inputs.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class ConversationOnboardingPresenter_Factory implements Factory<ConversationOnboardingPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private ConversationOnboardingPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public ConversationOnboardingPresenter get() {
    // Resolves the dispatcher first, then the operation-log use case, on every call.
    return newInstance(dispatcherProvider.get(), opLogUseCaseProvider.get());
  }

  public static ConversationOnboardingPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    return new ConversationOnboardingPresenter_Factory(dispatcherProvider, opLogUseCaseProvider);
  }

  /**
   * Static constructor call that bypasses providers; no null check is needed because a constructor
   * cannot return null.
   */
  public static ConversationOnboardingPresenter newInstance(FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    return new ConversationOnboardingPresenter(dispatcher, oluc);
  }
}
