/*
 * Provides a StandaloneFreeTalkSituationListUseCase by combining a StandaloneFreeTalkRepository
 * and a StandaloneFreeTalkDataStore. get() fetches both from their providers and delegates to the
 * static provide method, which passes them to the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkSituationListUseCase;

public final class UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repositoryProvider;

  private final Provider dataStoreProvider;

  private UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory(UseCaseModule module,
      Provider repositoryProvider,
      Provider dataStoreProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public StandaloneFreeTalkSituationListUseCase get() {
    // The repository provider is called before the data store provider because Java evaluates
    // arguments left to right.
    return provideStandaloneFreeTalkSituationListUseCase(module, (StandaloneFreeTalkRepository) repositoryProvider.get(), (StandaloneFreeTalkDataStore) dataStoreProvider.get());
  }

  /**
   * Both providers are raw Provider, so the compiler cannot tell them apart. Passing them in the
   * wrong order surfaces only as a ClassCastException in get().
   */
  public static UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory create(
      UseCaseModule module, Provider repositoryProvider,
      Provider dataStoreProvider) {
    return new UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory(module, repositoryProvider, dataStoreProvider);
  }

  public static StandaloneFreeTalkSituationListUseCase provideStandaloneFreeTalkSituationListUseCase(
      UseCaseModule instance, StandaloneFreeTalkRepository repository,
      StandaloneFreeTalkDataStore dataStore) {
    // A null from the module throws NullPointerException instead of reaching callers.
    return (StandaloneFreeTalkSituationListUseCase) Preconditions.checkNotNullFromProvides(instance.provideStandaloneFreeTalkSituationListUseCase(repository, dataStore));
  }
}
