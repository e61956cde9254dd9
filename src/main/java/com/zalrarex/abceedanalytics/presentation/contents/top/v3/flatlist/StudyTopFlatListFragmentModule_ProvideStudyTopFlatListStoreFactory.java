/*
 * Supplies a StudyTopFlatListStore by calling StudyTopFlatListFragmentModule on each request.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListStore;

public final class StudyTopFlatListFragmentModule_ProvideStudyTopFlatListStoreFactory implements Factory {
  private final StudyTopFlatListFragmentModule module;

  private StudyTopFlatListFragmentModule_ProvideStudyTopFlatListStoreFactory(
      StudyTopFlatListFragmentModule module) {
    this.module = module;
  }

  @Override
  public StudyTopFlatListStore get() {
    // No caching here: each call goes back to the module through the static method.
    return provideStudyTopFlatListStore(module);
  }

  public static StudyTopFlatListFragmentModule_ProvideStudyTopFlatListStoreFactory create(
      StudyTopFlatListFragmentModule module) {
    return new StudyTopFlatListFragmentModule_ProvideStudyTopFlatListStoreFactory(module);
  }

  public static StudyTopFlatListStore provideStudyTopFlatListStore(
      StudyTopFlatListFragmentModule module) {
    // A null store from the module raises an exception here rather than being returned.
    return (StudyTopFlatListStore) Preconditions.checkNotNull(module.provideStudyTopFlatListStore());
  }
}
