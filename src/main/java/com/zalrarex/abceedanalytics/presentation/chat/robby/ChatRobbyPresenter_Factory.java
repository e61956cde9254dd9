/*
 * Creates a ChatRobbyPresenter by calling its constructor with a use case and a store, without
 * going through the fragment module. get reads both providers on every call and so returns a new
 * presenter each time. newInstance does the same construction for values that are already
 * resolved.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyUseCase;

public final class ChatRobbyPresenter_Factory implements Factory<ChatRobbyPresenter> {
  private final Provider<ChatRobbyUseCase> useCaseProvider;

  private final Provider<ChatRobbyStore> storeProvider;

  private ChatRobbyPresenter_Factory(Provider<ChatRobbyUseCase> useCaseProvider,
      Provider<ChatRobbyStore> storeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChatRobbyPresenter get() {
    return newInstance(useCaseProvider.get(), storeProvider.get());
  }

  public static ChatRobbyPresenter_Factory create(Provider<ChatRobbyUseCase> useCaseProvider,
      Provider<ChatRobbyStore> storeProvider) {
    return new ChatRobbyPresenter_Factory(useCaseProvider, storeProvider);
  }

  public static ChatRobbyPresenter newInstance(ChatRobbyUseCase cruc, ChatRobbyStore store) {
    // A constructor never returns null, so this path needs no null check, unlike the module-method
    // factories.
    return new ChatRobbyPresenter(cruc, store);
  }
}
