/*
 * Supplies a LiveLectureCourseDetailStore by calling the module's no-argument provide method on
 * every get(), with no caching in this class. The static method makes the call, rejects a null
 * result and casts it.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore;

public final class LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory implements Factory {
  private final LiveLectureCourseDetailFragmentModule module;

  private LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory(
      LiveLectureCourseDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveLectureCourseDetailStore get() {
    return provideLiveLectureCourseDetailStore(module);
  }

  public static LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory create(
      LiveLectureCourseDetailFragmentModule module) {
    return new LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory(module);
  }

  public static LiveLectureCourseDetailStore provideLiveLectureCourseDetailStore(
      LiveLectureCourseDetailFragmentModule module) {
    // A null from the module throws NullPointerException here instead of reaching the caller; a
    // result of another type fails at the cast.
    return (LiveLectureCourseDetailStore) Preconditions.checkNotNullFromProvides(module.provideLiveLectureCourseDetailStore());
  }
}
