package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.StartChatRoomUseCase;

/**
 * Supplies a StartChatRoomUseCase from a ChatRepository and an AccountRepository.
 */
public final class UseCaseModule_ProvideStartChatRoomUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideStartChatRoomUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public StartChatRoomUseCase get() {
    // repProvider must yield a ChatRepository and accountRepProvider an AccountRepository.
    // Otherwise the casts throw ClassCastException.
    return provideStartChatRoomUseCase(module, (ChatRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both providers have the type f_2, so their order here is checked only at runtime.
   */
  public static UseCaseModule_ProvideStartChatRoomUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideStartChatRoomUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static StartChatRoomUseCase provideStartChatRoomUseCase(UseCaseModule instance,
      ChatRepository rep, AccountRepository accountRep) {
    return (StartChatRoomUseCase) e_2.d(instance.provideStartChatRoomUseCase(rep, accountRep));
  }
}
