/*
 * Supplies the single-chat-room check use case from a chat repository and an account repository,
 * read through two stored providers. get casts what each provider returns and forwards both, with
 * the module, to the static provide method, which calls the module and refuses a null result.
 * Instances come only from create, because the constructor is private.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckChatRoomMessageUseCase;

public final class UseCaseModule_ProvideCheckChatRoomMessageUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The provider is raw, so the ChatRepository type is enforced only by the cast in get.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  /**
   * Each call reads both providers and the module again; the factory keeps no result between
   * calls.
   */
  @Override
  public CheckChatRoomMessageUseCase get() {
    return provideCheckChatRoomMessageUseCase(module, (ChatRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideCheckChatRoomMessageUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Takes the chat provider before the account provider, the same order get passes them on in.
   */
  public static UseCaseModule_ProvideCheckChatRoomMessageUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideCheckChatRoomMessageUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * A null from the module's provide method makes Preconditions throw NullPointerException instead
   * of returning it.
   */
  public static CheckChatRoomMessageUseCase provideCheckChatRoomMessageUseCase(UseCaseModule instance,
      ChatRepository rep, AccountRepository accountRep) {
    return (CheckChatRoomMessageUseCase) Preconditions.checkNotNullFromProvides(instance.provideCheckChatRoomMessageUseCase(rep, accountRep));
  }
}
