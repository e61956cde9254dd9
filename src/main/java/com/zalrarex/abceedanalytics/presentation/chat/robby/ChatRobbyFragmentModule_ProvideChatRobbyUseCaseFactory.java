/*
 * Assembles a ChatRobbyUseCase from an AccountRepository, a ChatRepository and a ChatRobbyStore
 * through the module's provideChatRobbyUseCase. The providers are held as fields and read only
 * when get runs, so building this factory does not build the repositories or the store. The static
 * provideChatRobbyUseCase does the same step for callers that already hold the three values.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyUseCase;

public final class ChatRobbyFragmentModule_ProvideChatRobbyUseCaseFactory implements Factory<ChatRobbyUseCase> {
  private final ChatRobbyFragmentModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ChatRepository> chatRepProvider;

  /**
   * The same store type also feeds the presenter factories. The use case and the presenter see one
   * store only if the supplied providers return the same instance.
   */
  private final Provider<ChatRobbyStore> storeProvider;

  private ChatRobbyFragmentModule_ProvideChatRobbyUseCaseFactory(ChatRobbyFragmentModule module,
      Provider<AccountRepository> accountRepProvider, Provider<ChatRepository> chatRepProvider,
      Provider<ChatRobbyStore> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.chatRepProvider = chatRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChatRobbyUseCase get() {
    // Providers are read in the order account, chat, store, which is also the argument order of
    // the module method.
    return provideChatRobbyUseCase(module, accountRepProvider.get(), chatRepProvider.get(), storeProvider.get());
  }

  public static ChatRobbyFragmentModule_ProvideChatRobbyUseCaseFactory create(
      ChatRobbyFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<ChatRepository> chatRepProvider, Provider<ChatRobbyStore> storeProvider) {
    return new ChatRobbyFragmentModule_ProvideChatRobbyUseCaseFactory(module, accountRepProvider, chatRepProvider, storeProvider);
  }

  public static ChatRobbyUseCase provideChatRobbyUseCase(ChatRobbyFragmentModule module,
      AccountRepository accountRep, ChatRepository chatRep, ChatRobbyStore store) {
    // A null result from the module method is rejected with an exception instead of being handed
    // to the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideChatRobbyUseCase(accountRep, chatRep, store));
  }
}
