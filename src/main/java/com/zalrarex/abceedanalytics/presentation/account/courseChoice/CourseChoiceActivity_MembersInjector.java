/*
 * Fills CourseChoiceActivity's presenter field. injectMembers takes a value from the presenter
 * provider on each call and passes it to the static injectPresenter, which does the plain field
 * assignment.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CourseChoiceActivity_MembersInjector implements MembersInjector<CourseChoiceActivity> {
  private final Provider<CourseChoicePresenter> presenterProvider;

  private CourseChoiceActivity_MembersInjector(Provider<CourseChoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseChoiceActivity> create(
      Provider<CourseChoicePresenter> presenterProvider) {
    return new CourseChoiceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseChoiceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseChoiceActivity instance, CourseChoicePresenter presenter) {
    // This is a direct field write, so presenter must stay non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
