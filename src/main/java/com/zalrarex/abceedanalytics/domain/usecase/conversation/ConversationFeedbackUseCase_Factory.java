/*
 * Supplies ConversationFeedbackUseCase objects to Dagger by resolving a FluxDispatcher, an
 * AccountRepository, a ConversationRepository and a ConversationFeedbackStore. get resolves the
 * four providers and passes the values to newInstance, which calls the constructor in the same
 * order. The store provider field is named feedbackStoreProvider, while the matching newInstance
 * parameter is simply store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class ConversationFeedbackUseCase_Factory implements Factory<ConversationFeedbackUseCase> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ConversationRepository> conversationRepProvider;

  private final Provider<ConversationFeedbackStore> feedbackStoreProvider;

  /**
   * Private; it only records the four providers, so nothing is resolved until get runs.
   */
  private ConversationFeedbackUseCase_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<ConversationFeedbackStore> feedbackStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.feedbackStoreProvider = feedbackStoreProvider;
  }

  @Override
  public ConversationFeedbackUseCase get() {
    // Each call asks all four providers for values in declaration order and builds a new
    // ConversationFeedbackUseCase; no instance is reused by this factory.
    return newInstance(dispatcherProvider.get(), accountRepProvider.get(), conversationRepProvider.get(), feedbackStoreProvider.get());
  }

  public static ConversationFeedbackUseCase_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<ConversationFeedbackStore> feedbackStoreProvider) {
    // Wraps the four providers without resolving them.
    return new ConversationFeedbackUseCase_Factory(dispatcherProvider, accountRepProvider, conversationRepProvider, feedbackStoreProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, bypassing the providers; parameter
   * order matches the ConversationFeedbackUseCase constructor.
   */
  public static ConversationFeedbackUseCase newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, ConversationRepository conversationRep,
      ConversationFeedbackStore store) {
    return new ConversationFeedbackUseCase(dispatcher, accountRep, conversationRep, store);
  }
}
