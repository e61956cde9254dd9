/*
 * Sets StudyTimeRecordActivity's presenter field from a provider. The untyped injectMembers casts
 * its argument and forwards to the typed overload. That overload fetches one presenter and assigns
 * it through the static injectMPresenter, which other code can also call directly.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class StudyTimeRecordActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private StudyTimeRecordActivity_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new StudyTimeRecordActivity_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((StudyTimeRecordActivity) instance);
  }

  public void injectMembers(StudyTimeRecordActivity instance) {
    // Pulls a presenter from the provider on every call; repeated injection of the same activity
    // replaces the field.
    injectMPresenter(instance, (StudyTimeRecordPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(StudyTimeRecordActivity instance,
      StudyTimeRecordPresenter mPresenter) {
    // Writes the field directly, which the language allows only because mPresenter is not private
    // and both classes share a package.
    instance.mPresenter = mPresenter;
  }
}
