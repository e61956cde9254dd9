/*
 * Supplies a LearningRecordRepository through the Dagger Factory interface: get() asks
 * learningRecordApiProvider for a LearningRecordApi and hands it, with the module, to
 * provideLearningRecordRepository. That method calls the module method and rejects a null result.
 * Nothing is cached, so each get() calls the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.LearningRecordApi;
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository;

public final class RepositoryModule_ProvideLearningRecordRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * This is a raw Provider, so the type of its value is checked only by the cast in get().
   */
  private final Provider learningRecordApiProvider;

  private RepositoryModule_ProvideLearningRecordRepositoryFactory(RepositoryModule module,
      Provider learningRecordApiProvider) {
    this.module = module;
    this.learningRecordApiProvider = learningRecordApiProvider;
  }

  @Override
  public LearningRecordRepository get() {
    return provideLearningRecordRepository(module, (LearningRecordApi) learningRecordApiProvider.get());
  }

  public static RepositoryModule_ProvideLearningRecordRepositoryFactory create(
      RepositoryModule module, Provider learningRecordApiProvider) {
    return new RepositoryModule_ProvideLearningRecordRepositoryFactory(module, learningRecordApiProvider);
  }

  public static LearningRecordRepository provideLearningRecordRepository(RepositoryModule instance,
      LearningRecordApi learningRecordApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return (LearningRecordRepository) Preconditions.checkNotNullFromProvides(instance.provideLearningRecordRepository(learningRecordApi));
  }
}
