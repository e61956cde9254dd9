/*
 * Supplies the LiveLectureCourseListStore built by LiveLectureCourseListFragmentModule. get
 * delegates to the static provideLiveLectureCourseListStore. That method calls the module and
 * rejects a null result through checkNotNullFromProvides.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore;

public final class LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListStoreFactory implements Factory<LiveLectureCourseListStore> {
  private final LiveLectureCourseListFragmentModule module;

  private LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListStoreFactory(
      LiveLectureCourseListFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveLectureCourseListStore get() {
    // Nothing is cached, so each get calls the module method again. Any single shared store has to
    // come from a scoped wrapper around this factory.
    return provideLiveLectureCourseListStore(module);
  }

  public static LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListStoreFactory create(
      LiveLectureCourseListFragmentModule module) {
    return new LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListStoreFactory(module);
  }

  public static LiveLectureCourseListStore provideLiveLectureCourseListStore(
      LiveLectureCourseListFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveLectureCourseListStore());
  }
}
