/*
 * Supplies a StartChatRoomUseCase from a ChatRepository and an AccountRepository. Each get() reads
 * both providers, casts the values, and passes them through the static provide method to the
 * module, which must return a non-null use case.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.StartChatRoomUseCase;

public final class UseCaseModule_ProvideStartChatRoomUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  /**
   * Its value is cast to AccountRepository in get(). It is requested only after repProvider has
   * yielded a ChatRepository.
   */
  private final Provider accountRepProvider;

  private UseCaseModule_ProvideStartChatRoomUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public StartChatRoomUseCase get() {
    // Nothing is kept between calls, so each call reaches the module again.
    return provideStartChatRoomUseCase(module, (ChatRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both providers have the type Provider, so their order here is checked only at runtime.
   */
  public static UseCaseModule_ProvideStartChatRoomUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideStartChatRoomUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static StartChatRoomUseCase provideStartChatRoomUseCase(UseCaseModule instance,
      ChatRepository rep, AccountRepository accountRep) {
    // The module receives the chat repository first and the account repository second. A null
    // result throws NullPointerException.
    return (StartChatRoomUseCase) Preconditions.checkNotNullFromProvides(instance.provideStartChatRoomUseCase(rep, accountRep));
  }
}
