/*
 * Sets the presenter field of a ChatRobbySearchResultMessageFragment from a ChatRobbyPresenter
 * provider. injectMembers reads the provider once per call and forwards the presenter to
 * injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChatRobbySearchResultMessageFragment_MembersInjector implements MembersInjector<ChatRobbySearchResultMessageFragment> {
  private final Provider<ChatRobbyPresenter> presenterProvider;

  private ChatRobbySearchResultMessageFragment_MembersInjector(
      Provider<ChatRobbyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRobbySearchResultMessageFragment> create(
      Provider<ChatRobbyPresenter> presenterProvider) {
    return new ChatRobbySearchResultMessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRobbySearchResultMessageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatRobbySearchResultMessageFragment instance,
      ChatRobbyPresenter presenter) {
    // Plain field write. A second injection overwrites the first presenter rather than keeping it.
    instance.presenter = presenter;
  }
}
