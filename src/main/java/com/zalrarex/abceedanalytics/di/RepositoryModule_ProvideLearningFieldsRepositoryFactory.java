/*
 * Supplies a LearningFieldsRepository to Dagger from a LearningFieldsApi provider and the held
 * RepositoryModule. get() resolves the API and forwards it to the static
 * provideLearningFieldsRepository, which calls the module and refuses a null result; no result is
 * stored between calls.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.LearningFieldsApi;
import com.zalrarex.abceedanalytics.data.repository.LearningFieldsRepository;

public final class RepositoryModule_ProvideLearningFieldsRepositoryFactory implements Factory<LearningFieldsRepository> {
  private final RepositoryModule module;

  /**
   * Resolved lazily, only when get() runs, not when create() builds the factory.
   */
  private final Provider<LearningFieldsApi> learningFieldsApiProvider;

  private RepositoryModule_ProvideLearningFieldsRepositoryFactory(RepositoryModule module,
      Provider<LearningFieldsApi> learningFieldsApiProvider) {
    this.module = module;
    this.learningFieldsApiProvider = learningFieldsApiProvider;
  }

  @Override
  public LearningFieldsRepository get() {
    // A throw from the API provider reaches the caller and the module is never called.
    return provideLearningFieldsRepository(module, learningFieldsApiProvider.get());
  }

  public static RepositoryModule_ProvideLearningFieldsRepositoryFactory create(RepositoryModule module,
      Provider<LearningFieldsApi> learningFieldsApiProvider) {
    return new RepositoryModule_ProvideLearningFieldsRepositoryFactory(module, learningFieldsApiProvider);
  }

  /**
   * Static path taking a resolved LearningFieldsApi. The module's result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static LearningFieldsRepository provideLearningFieldsRepository(RepositoryModule instance,
      LearningFieldsApi learningFieldsApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningFieldsRepository(learningFieldsApi));
  }
}
