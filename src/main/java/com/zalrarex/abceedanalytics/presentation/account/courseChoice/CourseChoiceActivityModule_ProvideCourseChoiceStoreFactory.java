/*
 * Supplies CourseChoiceStore instances to Dagger by delegating to
 * CourseChoiceActivityModule.provideCourseChoiceStore. get() and the static
 * provideCourseChoiceStore share that one path, so both return whatever the module builds.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceStore;

public final class CourseChoiceActivityModule_ProvideCourseChoiceStoreFactory implements Factory<CourseChoiceStore> {
  private final CourseChoiceActivityModule module;

  private CourseChoiceActivityModule_ProvideCourseChoiceStoreFactory(
      CourseChoiceActivityModule module) {
    this.module = module;
  }

  @Override
  public CourseChoiceStore get() {
    return provideCourseChoiceStore(module);
  }

  public static CourseChoiceActivityModule_ProvideCourseChoiceStoreFactory create(
      CourseChoiceActivityModule module) {
    return new CourseChoiceActivityModule_ProvideCourseChoiceStoreFactory(module);
  }

  public static CourseChoiceStore provideCourseChoiceStore(CourseChoiceActivityModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this path
    // never receive a null store.
    return Preconditions.checkNotNullFromProvides(module.provideCourseChoiceStore());
  }
}
