package com.zalrarex.abceedanalytics.presentation.contents.top.video;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoStore;

/**
 * Provides the store from the module alone. Every get() calls the module method again, with no
 * caching here.
 */
public final class StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory implements b_2 {
  private final StudyTopVideoFragmentModule module;

  private StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory(
      StudyTopVideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public StudyTopVideoStore get() {
    return provideStudyTopVideoStore(module);
  }

  public static StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory create(
      StudyTopVideoFragmentModule module) {
    return new StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory(module);
  }

  /**
   * The module's result passes through e_2.d before it is cast and returned.
   */
  public static StudyTopVideoStore provideStudyTopVideoStore(
      StudyTopVideoFragmentModule instance) {
    return (StudyTopVideoStore) e_2.d(instance.provideStudyTopVideoStore());
  }
}
