/*
 * Fills the mPresenter field of a HomeNewsPageFragment from a presenter provider. injectMembers
 * fetches the presenter at injection time and delegates to the static injectMPresenter, which can
 * also be called directly.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class HomeNewsPageFragment_MembersInjector implements MembersInjector<HomeNewsPageFragment> {
  private final Provider<HomeNewsPageFragmentPresenter> mPresenterProvider;

  private HomeNewsPageFragment_MembersInjector(
      Provider<HomeNewsPageFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeNewsPageFragment> create(
      Provider<HomeNewsPageFragmentPresenter> mPresenterProvider) {
    return new HomeNewsPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeNewsPageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeNewsPageFragment instance, HomeNewsPageFragmentPresenter mPresenter) {
    // This is a plain field write, so mPresenter must not be private to HomeNewsPageFragment.
    instance.mPresenter = mPresenter;
  }
}
