/*
 * Fills the presenter field of a ChatFragment from a Provider, taking a new value from it each
 * time injectMembers runs.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatFragmentPresenter> presenterProvider;

  private ChatFragment_MembersInjector(Provider<ChatFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatFragmentPresenter> presenterProvider) {
    return new ChatFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatFragment instance,
      ChatFragmentPresenter presenter) {
    // Direct field write, so presenter must be visible to this package. No null check is made on
    // the value.
    instance.presenter = presenter;
  }
}
