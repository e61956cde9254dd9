package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckChatRoomMessageUseCase;

/**
 * Supplies a CheckChatRoomMessageUseCase built by UseCaseModule from a ChatRepository and an
 * AccountRepository.
 */
public final class UseCaseModule_ProvideCheckChatRoomMessageUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public CheckChatRoomMessageUseCase get() {
    // A provider that yields any other type fails here with a ClassCastException.
    return provideCheckChatRoomMessageUseCase(module, (ChatRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideCheckChatRoomMessageUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The constructor is private, so create is the only way to get an instance.
   */
  public static UseCaseModule_ProvideCheckChatRoomMessageUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideCheckChatRoomMessageUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static CheckChatRoomMessageUseCase provideCheckChatRoomMessageUseCase(UseCaseModule instance,
      ChatRepository rep, AccountRepository accountRep) {
    return (CheckChatRoomMessageUseCase) e_2.d(instance.provideCheckChatRoomMessageUseCase(rep, accountRep));
  }
}
