/*
 * Writes a presenter into IssueReportActivity's mPresenter field. injectMembers asks the provider
 * once per call and assigns the result through the static injectMPresenter. That method needs the
 * field to be visible from this package. A second injectMembers call replaces the presenter with
 * whatever the provider returns next.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class IssueReportActivity_MembersInjector implements MembersInjector<IssueReportActivity> {
  private final Provider<IssueReportPresenter> mPresenterProvider;

  private IssueReportActivity_MembersInjector(
      Provider<IssueReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(IssueReportActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<IssueReportActivity> create(
      Provider<IssueReportPresenter> mPresenterProvider) {
    return new IssueReportActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(IssueReportActivity instance,
      IssueReportPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
