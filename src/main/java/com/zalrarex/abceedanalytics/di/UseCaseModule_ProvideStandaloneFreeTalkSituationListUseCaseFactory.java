package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkSituationListUseCase;

/**
 * Supplies a StandaloneFreeTalkSituationListUseCase. It takes the same repository and data store
 * pair as the original situation learning start factory.
 */
public final class UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repositoryProvider;

  private final f_2 dataStoreProvider;

  private UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory(UseCaseModule module,
      f_2 repositoryProvider,
      f_2 dataStoreProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public StandaloneFreeTalkSituationListUseCase get() {
    // The module is called afresh on each get(). Two injections can therefore receive different
    // use case objects unless the module or a provider shares one.
    return provideStandaloneFreeTalkSituationListUseCase(module, (StandaloneFreeTalkRepository) repositoryProvider.get(), (StandaloneFreeTalkDataStore) dataStoreProvider.get());
  }

  /**
   * The order is repository provider, then data store provider, mirroring the module method's
   * parameters.
   */
  public static UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory create(
      UseCaseModule module, f_2 repositoryProvider,
      f_2 dataStoreProvider) {
    return new UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory(module, repositoryProvider, dataStoreProvider);
  }

  public static StandaloneFreeTalkSituationListUseCase provideStandaloneFreeTalkSituationListUseCase(
      UseCaseModule instance, StandaloneFreeTalkRepository repository,
      StandaloneFreeTalkDataStore dataStore) {
    return (StandaloneFreeTalkSituationListUseCase) e_2.d(instance.provideStandaloneFreeTalkSituationListUseCase(repository, dataStore));
  }
}
