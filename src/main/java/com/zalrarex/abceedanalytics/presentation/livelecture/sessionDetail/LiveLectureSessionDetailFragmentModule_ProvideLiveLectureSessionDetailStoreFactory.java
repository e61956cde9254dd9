/*
 * Dagger factory that gets the LiveLectureSessionDetailStore from
 * LiveLectureSessionDetailFragmentModule. get and the static provide method both call the module's
 * method, so each call asks the module anew.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailStore;

public final class LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailStoreFactory implements Factory<LiveLectureSessionDetailStore> {
  private final LiveLectureSessionDetailFragmentModule module;

  private LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailStoreFactory(
      LiveLectureSessionDetailFragmentModule module) {
    // The module is held directly, not through a provider, since its method is called on it.
    this.module = module;
  }

  @Override
  public LiveLectureSessionDetailStore get() {
    return provideLiveLectureSessionDetailStore(module);
  }

  public static LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailStoreFactory create(
      LiveLectureSessionDetailFragmentModule module) {
    return new LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailStoreFactory(module);
  }

  public static LiveLectureSessionDetailStore provideLiveLectureSessionDetailStore(
      LiveLectureSessionDetailFragmentModule instance) {
    // checkNotNullFromProvides fails on a null from the module method, so callers never receive a
    // null store.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveLectureSessionDetailStore());
  }
}
