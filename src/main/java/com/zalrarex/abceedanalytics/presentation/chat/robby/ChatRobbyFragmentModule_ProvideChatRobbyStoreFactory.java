/*
 * Produces the ChatRobbyStore by calling the module's provideChatRobbyStore, with no other inputs.
 * get delegates to the static method, so both paths share the same null check.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyStore;

public final class ChatRobbyFragmentModule_ProvideChatRobbyStoreFactory implements Factory<ChatRobbyStore> {
  private final ChatRobbyFragmentModule module;

  private ChatRobbyFragmentModule_ProvideChatRobbyStoreFactory(ChatRobbyFragmentModule module) {
    this.module = module;
  }

  @Override
  public ChatRobbyStore get() {
    return provideChatRobbyStore(module);
  }

  public static ChatRobbyFragmentModule_ProvideChatRobbyStoreFactory create(
      ChatRobbyFragmentModule module) {
    return new ChatRobbyFragmentModule_ProvideChatRobbyStoreFactory(module);
  }

  public static ChatRobbyStore provideChatRobbyStore(ChatRobbyFragmentModule module) {
    // Every get invokes the module method again. Whether that yields one shared store or a new one
    // each time is decided by the module or by any scoping wrapped around this factory.
    return Preconditions.checkNotNullFromProvides(module.provideChatRobbyStore());
  }
}
