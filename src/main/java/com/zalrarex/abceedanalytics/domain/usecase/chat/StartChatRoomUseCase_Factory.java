/*
 * Dagger factory that turns a ChatRepository provider and an AccountRepository provider into
 * StartChatRoomUseCase objects. create stores the providers, get resolves them and newInstance
 * builds the use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;

public final class StartChatRoomUseCase_Factory implements Factory<StartChatRoomUseCase> {
  private final Provider<ChatRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private StartChatRoomUseCase_Factory(Provider<ChatRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public StartChatRoomUseCase get() {
    // Calls each provider once per request and hands the results to newInstance, giving a distinct
    // use case each time.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static StartChatRoomUseCase_Factory create(Provider<ChatRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new StartChatRoomUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Calls the constructor directly with repositories that are already resolved; get uses it, and
   * so can callers outside Dagger.
   */
  public static StartChatRoomUseCase newInstance(ChatRepository rep, AccountRepository accountRep) {
    return new StartChatRoomUseCase(rep, accountRep);
  }
}
