/*
 * Dagger factory for FindChatDestinationsUseCase that keeps providers for the chat and account
 * repositories and resolves them only when get runs.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;

public final class FindChatDestinationsUseCase_Factory implements Factory<FindChatDestinationsUseCase> {
  private final Provider<ChatRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private FindChatDestinationsUseCase_Factory(Provider<ChatRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindChatDestinationsUseCase get() {
    // Nothing is cached here: every get call resolves repProvider, then accountRepProvider, and
    // returns a newly constructed use case.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static FindChatDestinationsUseCase_Factory create(Provider<ChatRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new FindChatDestinationsUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Argument order matches the use case constructor, with the chat repository first and the
   * account repository second.
   */
  public static FindChatDestinationsUseCase newInstance(ChatRepository rep,
      AccountRepository accountRep) {
    return new FindChatDestinationsUseCase(rep, accountRep);
  }
}
