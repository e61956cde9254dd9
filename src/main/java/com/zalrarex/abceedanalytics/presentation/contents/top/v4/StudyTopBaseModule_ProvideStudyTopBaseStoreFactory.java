package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseStore;

/**
 * The store needs no dependencies; each get asks the module again.
 */
public final class StudyTopBaseModule_ProvideStudyTopBaseStoreFactory implements b_2<StudyTopBaseStore> {
  private final StudyTopBaseModule module;

  private StudyTopBaseModule_ProvideStudyTopBaseStoreFactory(StudyTopBaseModule module) {
    this.module = module;
  }

  @Override
  public StudyTopBaseStore get() {
    return provideStudyTopBaseStore(module);
  }

  public static StudyTopBaseModule_ProvideStudyTopBaseStoreFactory create(
      StudyTopBaseModule module) {
    return new StudyTopBaseModule_ProvideStudyTopBaseStoreFactory(module);
  }

  /**
   * Returns whatever the module gives, after passing it through e_2.d.
   */
  public static StudyTopBaseStore provideStudyTopBaseStore(StudyTopBaseModule instance) {
    return e_2.d(instance.provideStudyTopBaseStore());
  }
}
