/*
 * Supplies CheckChatRoomMessageUseCase instances to Dagger, holding a ChatRepository provider and
 * an AccountRepository provider until get is called.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;

public final class CheckChatRoomMessageUseCase_Factory implements Factory<CheckChatRoomMessageUseCase> {
  private final Provider<ChatRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  /**
   * Private, so instances can only be obtained through create.
   */
  private CheckChatRoomMessageUseCase_Factory(Provider<ChatRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public CheckChatRoomMessageUseCase get() {
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static CheckChatRoomMessageUseCase_Factory create(
      Provider<ChatRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new CheckChatRoomMessageUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Lets callers that already hold both repositories build the use case directly, without the
   * providers. get also goes through this method, so both paths construct the use case the same
   * way.
   */
  public static CheckChatRoomMessageUseCase newInstance(ChatRepository rep,
      AccountRepository accountRep) {
    return new CheckChatRoomMessageUseCase(rep, accountRep);
  }
}
