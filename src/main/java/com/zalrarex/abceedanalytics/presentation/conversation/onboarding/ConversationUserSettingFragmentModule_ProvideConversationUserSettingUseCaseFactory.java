/*
 * Builds a ConversationUserSettingUseCase for the user-setting fragment module from four
 * dependencies: a dispatcher, a ConversationRepository, an operation-log use case and the
 * ConversationUserSettingStore. The use case it returns is one of the inputs to the user-setting
 * presenter factory, so requesting a presenter first resolves the store, the repository and this
 * use case. A null result from the module is turned into an exception.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase;

public final class ConversationUserSettingFragmentModule_ProvideConversationUserSettingUseCaseFactory implements Factory<ConversationUserSettingUseCase> {
  private final ConversationUserSettingFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Repository resolved lazily; nothing is fetched from it by this factory itself.
   */
  private final Provider<ConversationRepository> conversationRepProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  /**
   * Store provider of the same type the fragment injector uses; shared identity between the use
   * case and the fragment depends on that binding's scope.
   */
  private final Provider<ConversationUserSettingStore> storeProvider;

  private ConversationUserSettingFragmentModule_ProvideConversationUserSettingUseCaseFactory(
      ConversationUserSettingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<ConversationUserSettingStore> storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConversationUserSettingUseCase get() {
    // Resolution order is dispatcher, repository, operation log, store; an exception from one of
    // them stops the calls after it.
    return provideConversationUserSettingUseCase(module, dispatcherProvider.get(), conversationRepProvider.get(), opLogUseCaseProvider.get(), storeProvider.get());
  }

  public static ConversationUserSettingFragmentModule_ProvideConversationUserSettingUseCaseFactory create(
      ConversationUserSettingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<ConversationUserSettingStore> storeProvider) {
    return new ConversationUserSettingFragmentModule_ProvideConversationUserSettingUseCaseFactory(module, dispatcherProvider, conversationRepProvider, opLogUseCaseProvider, storeProvider);
  }

  /**
   * Static path that accepts already resolved dependencies and applies the same null check.
   */
  public static ConversationUserSettingUseCase provideConversationUserSettingUseCase(
      ConversationUserSettingFragmentModule instance, FluxDispatcher dispatcher,
      ConversationRepository repository, OperationLogUseCase oluc,
      ConversationUserSettingStore store) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationUserSettingUseCase(dispatcher, repository, oluc, store));
  }
}
