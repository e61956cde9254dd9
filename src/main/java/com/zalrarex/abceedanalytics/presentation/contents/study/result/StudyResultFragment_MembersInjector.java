/*
 * Sets the presenter field of a StudyResultFragment from a provider, taking a new value on every
 * injectMembers call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class StudyResultFragment_MembersInjector implements MembersInjector<StudyResultFragment> {
  private final Provider<StudyResultFragmentPresenter> presenterProvider;

  private StudyResultFragment_MembersInjector(
      Provider<StudyResultFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudyResultFragment> create(
      Provider<StudyResultFragmentPresenter> presenterProvider) {
    return new StudyResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyResultFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StudyResultFragment instance,
      StudyResultFragmentPresenter presenter) {
    // Plain field assignment, so presenter must stay visible within this package. Calling this
    // again replaces any presenter already set.
    instance.presenter = presenter;
  }
}
