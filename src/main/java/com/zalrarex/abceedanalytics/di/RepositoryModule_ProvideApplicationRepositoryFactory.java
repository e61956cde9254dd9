/*
 * Supplies ApplicationRepository by calling the module method with no dependencies, so get() has
 * nothing to resolve and only the null check stands between the module and the caller.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository;

public final class RepositoryModule_ProvideApplicationRepositoryFactory implements Factory<ApplicationRepository> {
  private final RepositoryModule module;

  private RepositoryModule_ProvideApplicationRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ApplicationRepository get() {
    return provideApplicationRepository(module);
  }

  public static RepositoryModule_ProvideApplicationRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideApplicationRepositoryFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException here rather than reaching the injection
   * site.
   */
  public static ApplicationRepository provideApplicationRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationRepository());
  }
}
