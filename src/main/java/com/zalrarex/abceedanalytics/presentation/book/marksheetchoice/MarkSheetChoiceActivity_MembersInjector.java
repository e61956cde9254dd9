/*
 * Sets mPresenter on a MarkSheetChoiceActivity. The Object overload casts and forwards to the
 * typed overload, which takes a presenter from the provider on each call and assigns it through
 * the static injectMPresenter, which can also be called on its own.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MarkSheetChoiceActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private MarkSheetChoiceActivity_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new MarkSheetChoiceActivity_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // An object of any other type fails here with ClassCastException before the field is touched.
    injectMembers((MarkSheetChoiceActivity) instance);
  }

  public void injectMembers(MarkSheetChoiceActivity instance) {
    injectMPresenter(instance, (MarkSheetChoicePresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(MarkSheetChoiceActivity instance,
      MarkSheetChoicePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
