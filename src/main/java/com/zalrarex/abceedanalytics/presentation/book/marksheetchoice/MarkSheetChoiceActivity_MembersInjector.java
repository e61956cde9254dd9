package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import H7.b_2;

import S7.f_2;

/**
 * Writes mPresenter by direct assignment, so that field must stay visible within this package.
 */
public final class MarkSheetChoiceActivity_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private MarkSheetChoiceActivity_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new MarkSheetChoiceActivity_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((MarkSheetChoiceActivity) instance);
  }

  public void injectMembers(MarkSheetChoiceActivity instance) {
    // Calls get() again on every injection. Whether the same presenter comes back depends on the
    // provider.
    injectMPresenter(instance, (MarkSheetChoicePresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(MarkSheetChoiceActivity instance,
      MarkSheetChoicePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
