/*
 * Supplies a StudyTopStore by calling the module's no-argument provideStudyTopStore on every
 * get(), with no caching in this class. Instances come only from create, and the static method
 * works without one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopStore;

public final class ContentsStudyTopBaseActivityModule_ProvideStudyTopStoreFactory implements Factory<StudyTopStore> {
  private final ContentsStudyTopBaseActivityModule module;

  private ContentsStudyTopBaseActivityModule_ProvideStudyTopStoreFactory(
      ContentsStudyTopBaseActivityModule module) {
    this.module = module;
  }

  @Override
  public StudyTopStore get() {
    return provideStudyTopStore(module);
  }

  public static ContentsStudyTopBaseActivityModule_ProvideStudyTopStoreFactory create(
      ContentsStudyTopBaseActivityModule module) {
    return new ContentsStudyTopBaseActivityModule_ProvideStudyTopStoreFactory(module);
  }

  public static StudyTopStore provideStudyTopStore(ContentsStudyTopBaseActivityModule module) {
    // Throws NullPointerException when the module yields null, so consumers can rely on a non-null
    // store.
    return Preconditions.checkNotNullFromProvides(module.provideStudyTopStore());
  }
}
