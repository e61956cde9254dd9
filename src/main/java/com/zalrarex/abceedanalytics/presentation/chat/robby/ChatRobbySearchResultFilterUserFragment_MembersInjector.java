/*
 * Sets the presenter field of a ChatRobbySearchResultFilterUserFragment from a ChatRobbyPresenter
 * provider. Each injectMembers call takes one presenter and forwards it to the static
 * injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChatRobbySearchResultFilterUserFragment_MembersInjector implements MembersInjector<ChatRobbySearchResultFilterUserFragment> {
  private final Provider<ChatRobbyPresenter> presenterProvider;

  private ChatRobbySearchResultFilterUserFragment_MembersInjector(
      Provider<ChatRobbyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRobbySearchResultFilterUserFragment> create(
      Provider<ChatRobbyPresenter> presenterProvider) {
    return new ChatRobbySearchResultFilterUserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRobbySearchResultFilterUserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatRobbySearchResultFilterUserFragment instance,
      ChatRobbyPresenter presenter) {
    // Direct assignment, so the field must be non-private and in this package. Repeated injection
    // replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
