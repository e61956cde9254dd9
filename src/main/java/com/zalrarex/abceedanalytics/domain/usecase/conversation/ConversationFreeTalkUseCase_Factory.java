/*
 * Supplies ConversationFreeTalkUseCase objects to Dagger from a FluxDispatcher, a
 * ConversationFreeTalkRepository and a ConversationFreeTalkStore. create stores the three
 * providers, get resolves them on each call and hands them to newInstance, which runs the
 * constructor in the same dispatcher, repository, store order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConversationFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class ConversationFreeTalkUseCase_Factory implements Factory<ConversationFreeTalkUseCase> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<ConversationFreeTalkRepository> conversationFreeTalkRepProvider;

  private final Provider<ConversationFreeTalkStore> storeProvider;

  /**
   * Private; reachable only through create, and it resolves no provider.
   */
  private ConversationFreeTalkUseCase_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationFreeTalkRepository> conversationFreeTalkRepProvider,
      Provider<ConversationFreeTalkStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationFreeTalkRepProvider = conversationFreeTalkRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConversationFreeTalkUseCase get() {
    // Resolves all three providers afresh on each call, in argument order, and returns a newly
    // constructed use case; the factory keeps no instance.
    return newInstance(dispatcherProvider.get(), conversationFreeTalkRepProvider.get(), storeProvider.get());
  }

  public static ConversationFreeTalkUseCase_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationFreeTalkRepository> conversationFreeTalkRepProvider,
      Provider<ConversationFreeTalkStore> storeProvider) {
    return new ConversationFreeTalkUseCase_Factory(dispatcherProvider, conversationFreeTalkRepProvider, storeProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; order must
   * track the constructor.
   */
  public static ConversationFreeTalkUseCase newInstance(FluxDispatcher dispatcher,
      ConversationFreeTalkRepository conversationFreeTalkRep,
      ConversationFreeTalkStore store) {
    return new ConversationFreeTalkUseCase(dispatcher, conversationFreeTalkRep, store);
  }
}
