/*
 * Builds a ChatRobbyPresenter by handing a ChatRobbyUseCase and a ChatRobbyStore to the module's
 * provideChatRobbyPresenter method. The instance method get pulls one value from each provider per
 * call and passes them on. The static provideChatRobbyPresenter does the module call plus a null
 * check, so callers that already hold both values can skip the providers.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyUseCase;

public final class ChatRobbyFragmentModule_ProvideChatRobbyPresenterFactory implements Factory<ChatRobbyPresenter> {
  private final ChatRobbyFragmentModule module;

  private final Provider<ChatRobbyUseCase> useCaseProvider;

  private final Provider<ChatRobbyStore> storeProvider;

  private ChatRobbyFragmentModule_ProvideChatRobbyPresenterFactory(
      ChatRobbyFragmentModule module, Provider<ChatRobbyUseCase> useCaseProvider,
      Provider<ChatRobbyStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChatRobbyPresenter get() {
    // Both providers are asked afresh on every call. Whether the presenter shares its store with
    // other objects therefore depends on how those providers are scoped, not on this class.
    return provideChatRobbyPresenter(module, useCaseProvider.get(), storeProvider.get());
  }

  public static ChatRobbyFragmentModule_ProvideChatRobbyPresenterFactory create(
      ChatRobbyFragmentModule module, Provider<ChatRobbyUseCase> useCaseProvider,
      Provider<ChatRobbyStore> storeProvider) {
    return new ChatRobbyFragmentModule_ProvideChatRobbyPresenterFactory(module, useCaseProvider, storeProvider);
  }

  public static ChatRobbyPresenter provideChatRobbyPresenter(ChatRobbyFragmentModule module,
      ChatRobbyUseCase cruc, ChatRobbyStore store) {
    // A null from the module method fails here at once rather than later inside a fragment.
    return Preconditions.checkNotNullFromProvides(module.provideChatRobbyPresenter(cruc, store));
  }
}
