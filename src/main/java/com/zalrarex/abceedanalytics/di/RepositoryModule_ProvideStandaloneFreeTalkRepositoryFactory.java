/*
 * Wraps RepositoryModule's provideStandaloneFreeTalkRepository as a Dagger factory and feeds it a
 * StandaloneFreeTalkApi taken from a provider. create only records the module and provider. Each
 * get resolves the API and runs the static helper, which refuses a null repository.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.StandaloneFreeTalkApi;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;

public final class RepositoryModule_ProvideStandaloneFreeTalkRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * A raw Provider whose value get casts to StandaloneFreeTalkApi. A wrong binding surfaces as
   * ClassCastException only when get runs, not at create.
   */
  private final Provider standaloneFreeTalkApiProvider;

  private RepositoryModule_ProvideStandaloneFreeTalkRepositoryFactory(RepositoryModule module,
      Provider standaloneFreeTalkApiProvider) {
    this.module = module;
    this.standaloneFreeTalkApiProvider = standaloneFreeTalkApiProvider;
  }

  @Override
  public StandaloneFreeTalkRepository get() {
    return provideStandaloneFreeTalkRepository(module, (StandaloneFreeTalkApi) standaloneFreeTalkApiProvider.get());
  }

  public static RepositoryModule_ProvideStandaloneFreeTalkRepositoryFactory create(
      RepositoryModule module, Provider standaloneFreeTalkApiProvider) {
    return new RepositoryModule_ProvideStandaloneFreeTalkRepositoryFactory(module, standaloneFreeTalkApiProvider);
  }

  public static StandaloneFreeTalkRepository provideStandaloneFreeTalkRepository(
      RepositoryModule instance, StandaloneFreeTalkApi standaloneFreeTalkApi) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return (StandaloneFreeTalkRepository) Preconditions.checkNotNullFromProvides(instance.provideStandaloneFreeTalkRepository(standaloneFreeTalkApi));
  }
}
