/*
 * Gives Dagger an ErrorRepository straight from RepositoryModule, with no dependencies to resolve;
 * get() and the static path both reach the module method and reject null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.data.repository.ErrorRepository;

public final class RepositoryModule_ProvideErrorRepositoryFactory implements Factory<ErrorRepository> {
  private final RepositoryModule module;

  private RepositoryModule_ProvideErrorRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ErrorRepository get() {
    // No providers are involved, so each call goes directly to the module.
    return provideErrorRepository(module);
  }

  public static RepositoryModule_ProvideErrorRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideErrorRepositoryFactory(module);
  }

  public static ErrorRepository provideErrorRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorRepository());
  }
}
