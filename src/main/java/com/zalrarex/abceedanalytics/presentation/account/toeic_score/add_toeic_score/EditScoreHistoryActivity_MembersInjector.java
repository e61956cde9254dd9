/*
 * Sets the activity's mPresenter field from a presenter provider, either through injectMembers or
 * by calling injectMPresenter directly with a presenter already in hand.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class EditScoreHistoryActivity_MembersInjector implements MembersInjector<EditScoreHistoryActivity> {
  private final Provider<EditScoreHistoryPresenter> mPresenterProvider;

  private EditScoreHistoryActivity_MembersInjector(
      Provider<EditScoreHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditScoreHistoryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<EditScoreHistoryActivity> create(
      Provider<EditScoreHistoryPresenter> mPresenterProvider) {
    return new EditScoreHistoryActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(EditScoreHistoryActivity instance,
      EditScoreHistoryPresenter mPresenter) {
    // This is a direct field write from the same package, so mPresenter must not be private. Each
    // injectMembers call assigns whatever the provider returns on that call.
    instance.mPresenter = mPresenter;
  }
}
