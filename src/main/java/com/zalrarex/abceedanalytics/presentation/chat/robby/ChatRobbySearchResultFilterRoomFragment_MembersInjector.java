/*
 * Sets the presenter field of a ChatRobbySearchResultFilterRoomFragment from a ChatRobbyPresenter
 * provider. Each injectMembers call takes one presenter from the provider and forwards it to
 * injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChatRobbySearchResultFilterRoomFragment_MembersInjector implements MembersInjector<ChatRobbySearchResultFilterRoomFragment> {
  private final Provider<ChatRobbyPresenter> presenterProvider;

  private ChatRobbySearchResultFilterRoomFragment_MembersInjector(
      Provider<ChatRobbyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRobbySearchResultFilterRoomFragment> create(
      Provider<ChatRobbyPresenter> presenterProvider) {
    return new ChatRobbySearchResultFilterRoomFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRobbySearchResultFilterRoomFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatRobbySearchResultFilterRoomFragment instance,
      ChatRobbyPresenter presenter) {
    // Writes the field directly, overwriting any presenter set by an earlier injection. A null
    // from the provider would be stored as is.
    instance.presenter = presenter;
  }
}
