/*
 * Sets the presenter field of a StudyTopVideoFragment from a provider. The Object overload casts
 * the instance and delegates to the typed overload.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class StudyTopVideoFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private StudyTopVideoFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new StudyTopVideoFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((StudyTopVideoFragment) instance);
  }

  public void injectMembers(StudyTopVideoFragment instance) {
    // Each call asks the provider again and overwrites any presenter already set.
    injectPresenter(instance, (StudyTopVideoPresenter) presenterProvider.get());
  }

  public static void injectPresenter(StudyTopVideoFragment instance,
      StudyTopVideoPresenter presenter) {
    // Writes the field directly, so presenter must be visible within this package.
    instance.presenter = presenter;
  }
}
