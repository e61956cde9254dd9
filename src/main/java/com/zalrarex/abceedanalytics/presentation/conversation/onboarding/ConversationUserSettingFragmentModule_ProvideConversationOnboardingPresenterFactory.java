/*
 * Supplies a ConversationUserSettingPresenter through the user-setting fragment module's provider
 * method, despite the onboarding wording in the method name. It stores providers for a dispatcher,
 * a ConversationUserSettingUseCase and an operation-log use case, resolves all three on each
 * get(), and rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase;

public final class ConversationUserSettingFragmentModule_ProvideConversationOnboardingPresenterFactory implements Factory<ConversationUserSettingPresenter> {
  private final ConversationUserSettingFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * User-setting use case, which its own factory builds from the settings store; it is resolved
   * only when a presenter is requested.
   */
  private final Provider<ConversationUserSettingUseCase> convUseCaseProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private ConversationUserSettingFragmentModule_ProvideConversationOnboardingPresenterFactory(
      ConversationUserSettingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationUserSettingUseCase> convUseCaseProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.convUseCaseProvider = convUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public ConversationUserSettingPresenter get() {
    // Arguments resolve left to right: dispatcher, user-setting use case, then operation log.
    return provideConversationOnboardingPresenter(module, dispatcherProvider.get(), convUseCaseProvider.get(), opLogUseCaseProvider.get());
  }

  public static ConversationUserSettingFragmentModule_ProvideConversationOnboardingPresenterFactory create(
      ConversationUserSettingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationUserSettingUseCase> convUseCaseProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    return new ConversationUserSettingFragmentModule_ProvideConversationOnboardingPresenterFactory(module, dispatcherProvider, convUseCaseProvider, opLogUseCaseProvider);
  }

  /**
   * Static counterpart of get() for callers that already hold the three dependencies; it applies
   * the same null check.
   */
  public static ConversationUserSettingPresenter provideConversationOnboardingPresenter(
      ConversationUserSettingFragmentModule instance, FluxDispatcher dispatcher,
      ConversationUserSettingUseCase cusuc, OperationLogUseCase oluc) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationOnboardingPresenter(dispatcher, cusuc, oluc));
  }
}
