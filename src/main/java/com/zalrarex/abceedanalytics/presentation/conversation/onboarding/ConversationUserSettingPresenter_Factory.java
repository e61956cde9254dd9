/*
 * Creates a ConversationUserSettingPresenter through its two-argument constructor from a
 * dispatcher and an operation-log use case. It is separate from the fragment module's provider
 * method, which also takes a user-setting use case.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class ConversationUserSettingPresenter_Factory implements Factory<ConversationUserSettingPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private ConversationUserSettingPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public ConversationUserSettingPresenter get() {
    // Resolves the dispatcher, then the operation-log use case, on each call.
    return newInstance(dispatcherProvider.get(), opLogUseCaseProvider.get());
  }

  public static ConversationUserSettingPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    return new ConversationUserSettingPresenter_Factory(dispatcherProvider, opLogUseCaseProvider);
  }

  public static ConversationUserSettingPresenter newInstance(FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    // Constructor call with no null check, because new never yields null.
    return new ConversationUserSettingPresenter(dispatcher, oluc);
  }
}
