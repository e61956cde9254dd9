/*
 * Fills the mPresenter field of a DictTopFragment with a presenter from the provider. The Object
 * overload casts and forwards to the typed one.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DictTopFragment_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private DictTopFragment_MembersInjector(Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new DictTopFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((DictTopFragment) instance);
  }

  public void injectMembers(DictTopFragment instance) {
    injectMPresenter(instance, (DictTopPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(DictTopFragment instance, DictTopPresenter mPresenter) {
    // Direct assignment from this class requires mPresenter to stay non-private and in this
    // package.
    instance.mPresenter = mPresenter;
  }
}
