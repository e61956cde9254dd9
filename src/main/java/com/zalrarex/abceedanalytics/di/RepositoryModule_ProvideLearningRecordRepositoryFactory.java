package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.LearningRecordApi;
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository;

/**
 * Builds a LearningRecordRepository on each get(). No instance is kept here, so every call reaches
 * the module again.
 */
public final class RepositoryModule_ProvideLearningRecordRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 learningRecordApiProvider;

  private RepositoryModule_ProvideLearningRecordRepositoryFactory(RepositoryModule module,
      f_2 learningRecordApiProvider) {
    this.module = module;
    this.learningRecordApiProvider = learningRecordApiProvider;
  }

  @Override
  public LearningRecordRepository get() {
    // The provider result is cast to LearningRecordApi. A provider bound to another type fails
    // here with ClassCastException.
    return provideLearningRecordRepository(module, (LearningRecordApi) learningRecordApiProvider.get());
  }

  public static RepositoryModule_ProvideLearningRecordRepositoryFactory create(
      RepositoryModule module, f_2 learningRecordApiProvider) {
    return new RepositoryModule_ProvideLearningRecordRepositoryFactory(module, learningRecordApiProvider);
  }

  public static LearningRecordRepository provideLearningRecordRepository(RepositoryModule instance,
      LearningRecordApi learningRecordApi) {
    return (LearningRecordRepository) e_2.d(instance.provideLearningRecordRepository(learningRecordApi));
  }
}
