/*
 * Supplies a LearningRecordStore by calling the module's provideLearningRecordStore on every get,
 * with no caching here.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore;

public final class LearningRecordByBookFragmentModule_ProvideLearningRecordStoreFactory implements Factory<LearningRecordStore> {
  private final LearningRecordByBookFragmentModule module;

  @Override
  public LearningRecordStore get() {
    // Delegates to the static method so both paths share the same null check.
    return provideLearningRecordStore(module);
  }

  private LearningRecordByBookFragmentModule_ProvideLearningRecordStoreFactory(
      LearningRecordByBookFragmentModule module) {
    this.module = module;
  }

  public static LearningRecordByBookFragmentModule_ProvideLearningRecordStoreFactory create(
      LearningRecordByBookFragmentModule module) {
    return new LearningRecordByBookFragmentModule_ProvideLearningRecordStoreFactory(module);
  }

  public static LearningRecordStore provideLearningRecordStore(
      LearningRecordByBookFragmentModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so this never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningRecordStore());
  }
}
