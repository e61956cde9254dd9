/*
 * Supplies a LiveLectureSessionListStore by calling the module's
 * provideLiveLectureSessionListStore on every get(); this class caches nothing. The static helper
 * passes the result through checkNotNullFromProvides, so a module method that returns null fails
 * at provision time instead of leaving a null store for later. create() only stores the module, so
 * nothing is built until get() is called.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore;

public final class LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListStoreFactory implements Factory {
  private final LiveLectureSessionListFragmentModule module;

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
    return (LiveLectureSessionListStore) Preconditions.checkNotNullFromProvides(instance.provideLiveLectureSessionListStore());
  }
}
