/*
 * Sets the presenter field of a ChatRobbySearchResultRoomFragment from a ChatRobbyPresenter
 * provider. injectMembers reads the provider once per call and hands the result to
 * injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChatRobbySearchResultRoomFragment_MembersInjector implements MembersInjector<ChatRobbySearchResultRoomFragment> {
  private final Provider<ChatRobbyPresenter> presenterProvider;

  private ChatRobbySearchResultRoomFragment_MembersInjector(
      Provider<ChatRobbyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRobbySearchResultRoomFragment> create(
      Provider<ChatRobbyPresenter> presenterProvider) {
    return new ChatRobbySearchResultRoomFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRobbySearchResultRoomFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatRobbySearchResultRoomFragment instance,
      ChatRobbyPresenter presenter) {
    // Plain field write. The field must be reachable from this package, and later injections
    // replace earlier ones.
    instance.presenter = presenter;
  }
}
