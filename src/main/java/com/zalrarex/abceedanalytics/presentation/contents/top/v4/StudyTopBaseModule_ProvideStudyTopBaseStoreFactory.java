/*
 * Dagger factory that asks StudyTopBaseModule for a StudyTopBaseStore. It has no dependencies, so
 * get calls the module's provide method through a null check.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseStore;

public final class StudyTopBaseModule_ProvideStudyTopBaseStoreFactory implements Factory<StudyTopBaseStore> {
  private final StudyTopBaseModule module;

  private StudyTopBaseModule_ProvideStudyTopBaseStoreFactory(StudyTopBaseModule module) {
    this.module = module;
  }

  @Override
  public StudyTopBaseStore get() {
    // The module is called on every get, so whether the presenter and use-case factories receive
    // one shared store depends on the scope around this factory or on the module.
    return provideStudyTopBaseStore(module);
  }

  public static StudyTopBaseModule_ProvideStudyTopBaseStoreFactory create(
      StudyTopBaseModule module) {
    return new StudyTopBaseModule_ProvideStudyTopBaseStoreFactory(module);
  }

  /**
   * Returns whatever the module gives, after passing it through Preconditions.d.
   */
  public static StudyTopBaseStore provideStudyTopBaseStore(StudyTopBaseModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStudyTopBaseStore());
  }
}
