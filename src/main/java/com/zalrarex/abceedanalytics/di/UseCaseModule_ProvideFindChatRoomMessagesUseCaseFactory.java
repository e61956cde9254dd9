/*
 * Supplies a FindChatRoomMessagesUseCase from a ChatRepository and an AccountRepository. get()
 * asks both providers on every call, casts what they return, and routes the pair through the
 * static provideFindChatRoomMessagesUseCase into UseCaseModule. Nothing is cached in this class,
 * so any sharing of instances is up to the providers and the module.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatRoomMessagesUseCase;

public final class UseCaseModule_ProvideFindChatRoomMessagesUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Yields the ChatRepository, and it is read before accountRepProvider in get().
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideFindChatRoomMessagesUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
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
   * Order is chat provider first, then account provider. Both are plain Provider, so a swap is caught
   * only by the casts in get().
   */
  public static UseCaseModule_ProvideFindChatRoomMessagesUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideFindChatRoomMessagesUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static FindChatRoomMessagesUseCase provideFindChatRoomMessagesUseCase(
      UseCaseModule instance, ChatRepository repository, AccountRepository accountRepository) {
    // A null from the module method makes checkNotNullFromProvides throw instead of handing null
    // to the graph.
    return (FindChatRoomMessagesUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindChatRoomMessagesUseCase(repository, accountRepository));
  }
}
