/*
 * Builds the chat-room check use case when it is asked for. get reads one value from each
 * provider, casts the values to the chat and account repositories, and passes them with the stored
 * module to the static provide method, which forwards to the module. The providers are read only
 * when get runs, never at create time.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckAllChatRoomMessageUseCase;

/**
 * Supplies a CheckAllChatRoomMessageUseCase built by UseCaseModule from a ChatRepository and an
 * AccountRepository, both read through Provider providers.
 */
public final class UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * This is a raw Provider, so its value is typed only by the cast in get; a value of any other
   * type fails there with ClassCastException.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  /**
   * Nothing is cached: each call reads both providers again and asks the module for a fresh
   * result.
   */
  @Override
  public CheckAllChatRoomMessageUseCase get() {
    return provideCheckAllChatRoomMessageUseCase(module, (ChatRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Lets a caller that already holds both repositories skip the factory; a null from the module
   * method makes Preconditions throw NullPointerException.
   */
  public static CheckAllChatRoomMessageUseCase provideCheckAllChatRoomMessageUseCase(
      UseCaseModule instance, ChatRepository rep, AccountRepository accountRep) {
    return (CheckAllChatRoomMessageUseCase) Preconditions.checkNotNullFromProvides(instance.provideCheckAllChatRoomMessageUseCase(rep, accountRep));
  }
}
