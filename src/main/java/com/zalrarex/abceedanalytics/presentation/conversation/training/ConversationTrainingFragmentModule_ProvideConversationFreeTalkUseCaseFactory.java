package com.zalrarex.abceedanalytics.presentation.conversation.training;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.ConversationFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkUseCase;

/**
 * Supplies ConversationFreeTalkUseCase built from the dispatcher, the free-talk repository and the
 * free-talk store.
 */
public final class ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory implements b_2 {
  private final ConversationTrainingFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 conversationFreeTalkRepProvider;

  /**
   * Whether this use case shares a store with other consumers depends on what this provider
   * returns, not on this factory.
   */
  private final f_2 storeProvider;

  /**
   * All three providers share the type f_2, so swapped arguments still compile. The mismatch only
   * shows up as a ClassCastException in get().
   */
  private ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory(
      ConversationTrainingFragmentModule module,
      f_2 dispatcherProvider,
      f_2 conversationFreeTalkRepProvider,
      f_2 storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.conversationFreeTalkRepProvider = conversationFreeTalkRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConversationFreeTalkUseCase get() {
    // Provider order must match the module method: dispatcher, repository, store. Nothing is
    // cached, so each call builds through the module again.
    return provideConversationFreeTalkUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (ConversationFreeTalkRepository) conversationFreeTalkRepProvider.get(), (ConversationFreeTalkStore) storeProvider.get());
  }

  public static ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory create(
      ConversationTrainingFragmentModule module,
      f_2 dispatcherProvider,
      f_2 conversationFreeTalkRepProvider,
      f_2 storeProvider) {
    return new ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory(module, dispatcherProvider, conversationFreeTalkRepProvider, storeProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The result passes through e_2.d
   * before the cast.
   */
  public static ConversationFreeTalkUseCase provideConversationFreeTalkUseCase(
      ConversationTrainingFragmentModule instance,
      FluxDispatcher dispatcher, ConversationFreeTalkRepository repository,
      ConversationFreeTalkStore store) {
    return (ConversationFreeTalkUseCase) e_2.d(instance.provideConversationFreeTalkUseCase(dispatcher, repository, store));
  }
}
