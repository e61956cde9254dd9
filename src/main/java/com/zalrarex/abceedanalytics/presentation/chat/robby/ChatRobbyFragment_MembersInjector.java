/*
 * Fills a ChatRobbyFragment's presenter field from a presenter provider. injectMembers takes one
 * presenter per call and passes it to the static injectPresenter, which writes the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChatRobbyFragment_MembersInjector implements MembersInjector<ChatRobbyFragment> {
  private final Provider<ChatRobbyPresenter> presenterProvider;

  private ChatRobbyFragment_MembersInjector(Provider<ChatRobbyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRobbyFragment> create(
      Provider<ChatRobbyPresenter> presenterProvider) {
    return new ChatRobbyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRobbyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatRobbyFragment instance, ChatRobbyPresenter presenter) {
    // Plain field write, so presenter must be visible from this package. Any earlier value is
    // replaced.
    instance.presenter = presenter;
  }
}
