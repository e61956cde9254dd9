/*
 * Fills MarkSheetActivity's mPresenter field. injectMembers pulls one presenter from the provider
 * and hands it to the static injectMPresenter, which callers may also use directly with an
 * existing presenter.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MarkSheetActivity_MembersInjector implements MembersInjector<MarkSheetActivity> {
  private final Provider<MarkSheetPresenter> mPresenterProvider;

  private MarkSheetActivity_MembersInjector(Provider<MarkSheetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MarkSheetActivity instance) {
    // Each call fetches from the provider again and overwrites whatever presenter the field held.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<MarkSheetActivity> create(
      Provider<MarkSheetPresenter> mPresenterProvider) {
    return new MarkSheetActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(MarkSheetActivity instance, MarkSheetPresenter mPresenter) {
    // Direct field assignment, so mPresenter must not be private in MarkSheetActivity.
    instance.mPresenter = mPresenter;
  }
}
