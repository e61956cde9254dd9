/*
 * Builds a StandaloneFreeTalkOriginalSituationLearningStartUseCase from a
 * StandaloneFreeTalkRepository and a StandaloneFreeTalkDataStore. The factory is obtained through
 * create() and holds the module and both providers. Each get() pulls one value from each provider,
 * casts them, and hands them to the static provide method. That method asks the module to build
 * the use case and fails on null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartUseCase;

public final class UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationLearningStartUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repositoryProvider;

  /**
   * Yields the StandaloneFreeTalkDataStore. It is read after repositoryProvider, so a failing
   * repository cast stops get() before the data store is requested.
   */
  private final Provider dataStoreProvider;

  private UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationLearningStartUseCaseFactory(
      UseCaseModule module, Provider repositoryProvider,
      Provider dataStoreProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public StandaloneFreeTalkOriginalSituationLearningStartUseCase get() {
    // No result is cached here, so two calls mean two module invocations, returning whatever
    // instances the module gives back.
    return provideStandaloneFreeTalkOriginalSituationLearningStartUseCase(module, (StandaloneFreeTalkRepository) repositoryProvider.get(), (StandaloneFreeTalkDataStore) dataStoreProvider.get());
  }

  /**
   * Both providers have the type Provider, so the compiler cannot catch the repository and data store
   * being swapped. The mistake only appears as a ClassCastException in get().
   */
  public static UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationLearningStartUseCaseFactory create(
      UseCaseModule module, Provider repositoryProvider,
      Provider dataStoreProvider) {
    return new UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationLearningStartUseCaseFactory(module, repositoryProvider, dataStoreProvider);
  }

  public static StandaloneFreeTalkOriginalSituationLearningStartUseCase provideStandaloneFreeTalkOriginalSituationLearningStartUseCase(
      UseCaseModule instance, StandaloneFreeTalkRepository repository,
      StandaloneFreeTalkDataStore dataStore) {
    // Static, so the use case can be built from an already-held repository and data store without
    // a factory. A null from the module throws NullPointerException.
    return (StandaloneFreeTalkOriginalSituationLearningStartUseCase) Preconditions.checkNotNullFromProvides(instance.provideStandaloneFreeTalkOriginalSituationLearningStartUseCase(repository, dataStore));
  }
}
