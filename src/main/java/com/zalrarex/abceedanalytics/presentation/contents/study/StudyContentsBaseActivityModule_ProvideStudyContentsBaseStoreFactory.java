/*
 * Supplies StudyContentsBaseStore by calling the module's provideStudyContentsBaseStore on every
 * get(). It has no other dependencies and caches nothing, so reuse across calls depends only on
 * the module or on whatever wraps this factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseStore;

public final class StudyContentsBaseActivityModule_ProvideStudyContentsBaseStoreFactory
    implements Factory<StudyContentsBaseStore> {
  private final StudyContentsBaseActivityModule module;

  private StudyContentsBaseActivityModule_ProvideStudyContentsBaseStoreFactory(
      StudyContentsBaseActivityModule module) {
    this.module = module;
  }

  @Override
  public StudyContentsBaseStore get() {
    return provideStudyContentsBaseStore(module);
  }

  public static StudyContentsBaseActivityModule_ProvideStudyContentsBaseStoreFactory create(
      StudyContentsBaseActivityModule module) {
    return new StudyContentsBaseActivityModule_ProvideStudyContentsBaseStoreFactory(module);
  }

  public static StudyContentsBaseStore provideStudyContentsBaseStore(
      StudyContentsBaseActivityModule instance) {
    // If the module returns null, a NullPointerException is raised here instead of the null being
    // returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStudyContentsBaseStore());
  }
}
