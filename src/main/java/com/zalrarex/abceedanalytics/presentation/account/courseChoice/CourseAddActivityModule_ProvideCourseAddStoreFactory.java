/*
 * Adapts CourseAddActivityModule's store method to a factory. It has no dependencies, so get()
 * only calls the module through provideCourseAddStore.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore;

public final class CourseAddActivityModule_ProvideCourseAddStoreFactory implements Factory {
  private final CourseAddActivityModule module;

  private CourseAddActivityModule_ProvideCourseAddStoreFactory(CourseAddActivityModule module) {
    this.module = module;
  }

  @Override
  public CourseAddStore get() {
    return provideCourseAddStore(module);
  }

  public static CourseAddActivityModule_ProvideCourseAddStoreFactory create(
      CourseAddActivityModule module) {
    return new CourseAddActivityModule_ProvideCourseAddStoreFactory(module);
  }

  public static CourseAddStore provideCourseAddStore(CourseAddActivityModule instance) {
    // Throws NullPointerException if the module returns null. Whether each call makes a new store
    // depends on the module method.
    return (CourseAddStore) Preconditions.checkNotNullFromProvides(instance.provideCourseAddStore());
  }
}
