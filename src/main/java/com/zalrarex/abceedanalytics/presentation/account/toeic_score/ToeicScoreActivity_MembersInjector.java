/*
 * Fills the mPresenter field of a ToeicScoreActivity. injectMembers reads the provider once per
 * call and passes the value to the static injectMPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ToeicScoreActivity_MembersInjector implements MembersInjector<ToeicScoreActivity> {
  private final Provider<ToeicScorePresenter> mPresenterProvider;

  private ToeicScoreActivity_MembersInjector(
      Provider<ToeicScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToeicScoreActivity> create(
      Provider<ToeicScorePresenter> mPresenterProvider) {
    return new ToeicScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToeicScoreActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ToeicScoreActivity instance, ToeicScorePresenter mPresenter) {
    // Direct field write, so mPresenter must be visible within this package. Null is stored
    // unchanged.
    instance.mPresenter = mPresenter;
  }
}
