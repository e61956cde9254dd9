/*
 * Supplies ChatRoomStore from ChatFragmentModule.provideChatRoomStore. That method takes no
 * dependencies, so the factory keeps only the module.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore;

public final class ChatFragmentModule_ProvideChatRoomStoreFactory implements Factory<ChatRoomStore> {
  private final ChatFragmentModule module;

  private ChatFragmentModule_ProvideChatRoomStoreFactory(ChatFragmentModule module) {
    this.module = module;
  }

  @Override
  public ChatRoomStore get() {
    return provideChatRoomStore(module);
  }

  public static ChatFragmentModule_ProvideChatRoomStoreFactory create(ChatFragmentModule module) {
    return new ChatFragmentModule_ProvideChatRoomStoreFactory(module);
  }

  public static ChatRoomStore provideChatRoomStore(ChatFragmentModule instance) {
    // A null store from the module raises an exception here instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoomStore());
  }
}
