package com.zalrarex.abceedanalytics.presentation.account.toeic_score;

import H7.b_2;

import S7.f_2;

/**
 * Writes mPresenter on an existing activity. The field must remain non-private and visible from
 * this package.
 */
public final class ToeicScoreActivity_MembersInjector implements b_2<ToeicScoreActivity> {
  private final f_2<ToeicScorePresenter> mPresenterProvider;

  private ToeicScoreActivity_MembersInjector(
      f_2<ToeicScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<ToeicScoreActivity> create(
      f_2<ToeicScorePresenter> mPresenterProvider) {
    return new ToeicScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToeicScoreActivity instance) {
    // Asks the provider for a new value on each injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ToeicScoreActivity instance, ToeicScorePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
