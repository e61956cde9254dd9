/*
 * Builds a ConversationFeedbackUseCase from a module and four dependencies: a dispatcher, a
 * feedback store, an account repository and a conversation repository. The factory holds the
 * module and one provider for each dependency. get() resolves all four providers and passes the
 * results to the static provide method, which asks the module to assemble the use case and refuses
 * a null result. The static method can also be called directly with ready-made dependencies,
 * bypassing the providers.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase;

public final class ConversationFeedbackFragmentModule_ProvideConversationFeedbackUseCaseFactory implements Factory<ConversationFeedbackUseCase> {
  private final ConversationFeedbackFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<ConversationFeedbackStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ConversationRepository> conversationRepProvider;

  private ConversationFeedbackFragmentModule_ProvideConversationFeedbackUseCaseFactory(
      ConversationFeedbackFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationFeedbackStore> storeProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<ConversationRepository> conversationRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.conversationRepProvider = conversationRepProvider;
  }

  @Override
  public ConversationFeedbackUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is queried first and the
    // conversation repository provider last; if one of them throws, the later providers are not
    // called and no use case is built.
    return provideConversationFeedbackUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), conversationRepProvider.get());
  }

  public static ConversationFeedbackFragmentModule_ProvideConversationFeedbackUseCaseFactory create(
      ConversationFeedbackFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationFeedbackStore> storeProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<ConversationRepository> conversationRepProvider) {
    return new ConversationFeedbackFragmentModule_ProvideConversationFeedbackUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, conversationRepProvider);
  }

  public static ConversationFeedbackUseCase provideConversationFeedbackUseCase(
      ConversationFeedbackFragmentModule instance, FluxDispatcher dispatcher,
      ConversationFeedbackStore store, AccountRepository accountRep,
      ConversationRepository conversationRep) {
    // A null use case from the module makes this throw instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationFeedbackUseCase(dispatcher, store, accountRep, conversationRep));
  }
}
