/*
 * Dagger factory that gets StudyTopVideoStore from StudyTopVideoFragmentModule. Each get() calls
 * the module method, which takes no dependencies, and a null result is rejected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoStore;

public final class StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory implements Factory {
  private final StudyTopVideoFragmentModule module;

  private StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory(
      StudyTopVideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public StudyTopVideoStore get() {
    // Nothing is cached here; each call reaches the module method and returns whatever it returns
    // that time.
    return provideStudyTopVideoStore(module);
  }

  public static StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory create(
      StudyTopVideoFragmentModule module) {
    return new StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory(module);
  }

  /**
   * The module's result passes through Preconditions.d before it is cast and returned.
   */
  public static StudyTopVideoStore provideStudyTopVideoStore(
      StudyTopVideoFragmentModule instance) {
    // A null from the module becomes a NullPointerException.
    return (StudyTopVideoStore) Preconditions.checkNotNullFromProvides(instance.provideStudyTopVideoStore());
  }
}
