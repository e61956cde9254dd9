package com.zalrarex.abceedanalytics.presentation.chat.room;

import H7.b_2;

import S7.f_2;

/**
 * Each injectMembers call reads the provider once and assigns the result to
 * ChatFragment.presenter.
 */
public final class ChatFragment_MembersInjector implements b_2<ChatFragment> {
  private final f_2<ChatFragmentPresenter> presenterProvider;

  private ChatFragment_MembersInjector(f_2<ChatFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2<ChatFragment> create(
      f_2<ChatFragmentPresenter> presenterProvider) {
    return new ChatFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatFragment instance,
      ChatFragmentPresenter presenter) {
    // This assigns the field directly, so presenter must stay reachable from this package.
    instance.presenter = presenter;
  }
}
