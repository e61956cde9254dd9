/*
 * Fills the mPresenter field of a ChatDestinationFragment. injectMembers fetches one presenter per
 * call from the provider and hands it to the static injectMPresenter, which writes the field
 * directly.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ChatDestinationFragment_MembersInjector implements MembersInjector<ChatDestinationFragment> {
  private final Provider<ChatDestinationFragmentPresenter> mPresenterProvider;

  private ChatDestinationFragment_MembersInjector(
      Provider<ChatDestinationFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatDestinationFragment> create(
      Provider<ChatDestinationFragmentPresenter> mPresenterProvider) {
    return new ChatDestinationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatDestinationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChatDestinationFragment instance,
      ChatDestinationFragmentPresenter mPresenter) {
    // A direct field write, so mPresenter must stay non-private and visible in this package.
    instance.mPresenter = mPresenter;
  }
}
