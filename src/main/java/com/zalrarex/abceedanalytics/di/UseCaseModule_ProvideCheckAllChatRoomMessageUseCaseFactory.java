package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckAllChatRoomMessageUseCase;

/**
 * Supplies a CheckAllChatRoomMessageUseCase built by UseCaseModule from a ChatRepository and an
 * AccountRepository, both read through f_2 providers.
 */
public final class UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public CheckAllChatRoomMessageUseCase get() {
    // The chat repository comes first and the account repository second, matching the module
    // method's order.
    return provideCheckAllChatRoomMessageUseCase(module, (ChatRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static CheckAllChatRoomMessageUseCase provideCheckAllChatRoomMessageUseCase(
      UseCaseModule instance, ChatRepository rep, AccountRepository accountRep) {
    return (CheckAllChatRoomMessageUseCase) e_2.d(instance.provideCheckAllChatRoomMessageUseCase(rep, accountRep));
  }
}
