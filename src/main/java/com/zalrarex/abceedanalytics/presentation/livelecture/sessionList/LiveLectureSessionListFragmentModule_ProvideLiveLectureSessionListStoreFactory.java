package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore;

/**
 * get() calls the module's provider method every time; this class caches nothing.
 */
public final class LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListStoreFactory implements b_2 {
  private final LiveLectureSessionListFragmentModule module;

  /**
   * Instances are created only through create().
   */
  private LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListStoreFactory(
      LiveLectureSessionListFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveLectureSessionListStore get() {
    return provideLiveLectureSessionListStore(module);
  }

  public static LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListStoreFactory create(
      LiveLectureSessionListFragmentModule module) {
    return new LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListStoreFactory(module);
  }

  public static LiveLectureSessionListStore provideLiveLectureSessionListStore(
      LiveLectureSessionListFragmentModule instance) {
    return (LiveLectureSessionListStore) e_2.d(instance.provideLiveLectureSessionListStore());
  }
}
