package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore;

/**
 * Has no dependencies, so each get() simply asks the module for a store.
 */
public final class LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory implements b_2 {
  private final LiveLectureCourseDetailFragmentModule module;

  private LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory(
      LiveLectureCourseDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveLectureCourseDetailStore get() {
    // Calls the module each time; any reuse of one store is left to the module or the caller.
    return provideLiveLectureCourseDetailStore(module);
  }

  public static LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory create(
      LiveLectureCourseDetailFragmentModule module) {
    return new LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory(module);
  }

  public static LiveLectureCourseDetailStore provideLiveLectureCourseDetailStore(
      LiveLectureCourseDetailFragmentModule module) {
    return (LiveLectureCourseDetailStore) e_2.d(module.provideLiveLectureCourseDetailStore());
  }
}
