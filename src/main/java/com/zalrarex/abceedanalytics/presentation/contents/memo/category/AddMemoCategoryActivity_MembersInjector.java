/*
 * Injects the presenter into an AddMemoCategoryActivity. injectMembers takes one value from the
 * stored presenter provider and writes it straight into the activity's mPresenter field.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo.category;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AddMemoCategoryActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private AddMemoCategoryActivity_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new AddMemoCategoryActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Untyped entry point required by the raw MembersInjector interface. Passing anything other than
   * an AddMemoCategoryActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AddMemoCategoryActivity) instance);
  }

  public void injectMembers(AddMemoCategoryActivity instance) {
    injectMPresenter(instance, (AddMemoCategoryPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(AddMemoCategoryActivity instance,
      AddMemoCategoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
