/*
 * Dagger factory for ConversationFreeTalkUseCase that holds the fragment module plus providers for
 * the dispatcher, the free-talk repository and the ConversationFreeTalkStore. Each get() pulls one
 * value from each provider in that order, casts the values and passes them to the static method,
 * which calls the module and rejects a null result. The store handed to the use case is whatever
 * storeProvider yields on that call.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConversationFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkUseCase;

public final class ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory implements Factory {
  private final ConversationTrainingFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider conversationFreeTalkRepProvider;

  private final Provider storeProvider;

  /**
   * All three providers share the type Provider, so swapped arguments still compile. The mismatch only
   * shows up as a ClassCastException in get().
   */
  private ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory(
      ConversationTrainingFragmentModule module,
      Provider dispatcherProvider,
      Provider conversationFreeTalkRepProvider,
      Provider storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.conversationFreeTalkRepProvider = conversationFreeTalkRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConversationFreeTalkUseCase get() {
    // Casts follow the field order; each provider is asked once per call, and every call runs the
    // module method again.
    return provideConversationFreeTalkUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (ConversationFreeTalkRepository) conversationFreeTalkRepProvider.get(), (ConversationFreeTalkStore) storeProvider.get());
  }

  public static ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory create(
      ConversationTrainingFragmentModule module,
      Provider dispatcherProvider,
      Provider conversationFreeTalkRepProvider,
      Provider storeProvider) {
    return new ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory(module, dispatcherProvider, conversationFreeTalkRepProvider, storeProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The result passes through Preconditions.d
   * before the cast.
   */
  public static ConversationFreeTalkUseCase provideConversationFreeTalkUseCase(
      ConversationTrainingFragmentModule instance,
      FluxDispatcher dispatcher, ConversationFreeTalkRepository repository,
      ConversationFreeTalkStore store) {
    // Throws NullPointerException if the module method returns null.
    return (ConversationFreeTalkUseCase) Preconditions.checkNotNullFromProvides(instance.provideConversationFreeTalkUseCase(dispatcher, repository, store));
  }
}
