package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatRoomMessagesUseCase;

/**
 * Builds FindChatRoomMessagesUseCase from a ChatRepository and an AccountRepository. A new one is
 * requested from the module on every get().
 */
public final class UseCaseModule_ProvideFindChatRoomMessagesUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideFindChatRoomMessagesUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindChatRoomMessagesUseCase get() {
    return provideFindChatRoomMessagesUseCase(module, (ChatRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Order is chat provider first, then account provider. Both are plain f_2, so a swap is caught
   * only by the casts in get().
   */
  public static UseCaseModule_ProvideFindChatRoomMessagesUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideFindChatRoomMessagesUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Usable directly when both repositories are already in hand.
   */
  public static FindChatRoomMessagesUseCase provideFindChatRoomMessagesUseCase(
      UseCaseModule instance, ChatRepository repository, AccountRepository accountRepository) {
    return (FindChatRoomMessagesUseCase) e_2.d(instance.provideFindChatRoomMessagesUseCase(repository, accountRepository));
  }
}
