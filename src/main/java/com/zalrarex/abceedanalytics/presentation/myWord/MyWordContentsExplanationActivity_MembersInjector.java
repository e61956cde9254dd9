/*
 * Sets the mPresenter field of a MyWordContentsExplanationActivity from one provider: create wraps
 * the provider, and each injectMembers call takes a value from it and assigns it through
 * injectMPresenter, which can also be called directly.
 */
package com.zalrarex.abceedanalytics.presentation.myWord;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MyWordContentsExplanationActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private MyWordContentsExplanationActivity_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Untyped entry point of the injector interface.
  public void injectMembers(Object instance) {
    injectMembers((MyWordContentsExplanationActivity) instance);
  }

  public void injectMembers(MyWordContentsExplanationActivity instance) {
    // The provider is asked on each call, so injecting the same activity twice can replace its
    // presenter with another instance.
    injectMPresenter(instance, (MyWordContentsExplanationPresenter) mPresenterProvider.get());
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new MyWordContentsExplanationActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(MyWordContentsExplanationActivity instance,
      MyWordContentsExplanationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
