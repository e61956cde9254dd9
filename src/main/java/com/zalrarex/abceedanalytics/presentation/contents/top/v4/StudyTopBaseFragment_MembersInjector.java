/*
 * Sets the presenter field on StudyTopBaseFragment. Each injectMembers call takes one presenter
 * from the provider and passes it to the static setter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class StudyTopBaseFragment_MembersInjector implements MembersInjector<StudyTopBaseFragment> {
  private final Provider<StudyTopBasePresenter> presenterProvider;

  private StudyTopBaseFragment_MembersInjector(
      Provider<StudyTopBasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudyTopBaseFragment> create(
      Provider<StudyTopBasePresenter> presenterProvider) {
    return new StudyTopBaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyTopBaseFragment instance) {
    // The provider is asked once for each injection, so presenter sharing depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StudyTopBaseFragment instance,
      StudyTopBasePresenter presenter) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.presenter = presenter;
  }
}
