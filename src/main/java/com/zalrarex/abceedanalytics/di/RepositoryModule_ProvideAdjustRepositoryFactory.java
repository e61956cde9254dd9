/*
 * Creates an AdjustRepository from an Android Context using the RepositoryModule instance. The
 * Context is resolved only when get() runs, and a null repository is rejected.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AdjustRepository;

public final class RepositoryModule_ProvideAdjustRepositoryFactory implements Factory<AdjustRepository> {
  private final RepositoryModule module;

  private final Provider<Context> appContextProvider;

  private RepositoryModule_ProvideAdjustRepositoryFactory(RepositoryModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AdjustRepository get() {
    // The Context comes from the appContextProvider given to create(). No repository is kept here,
    // so each get() asks the module again.
    return provideAdjustRepository(module, appContextProvider.get());
  }

  public static RepositoryModule_ProvideAdjustRepositoryFactory create(RepositoryModule module,
      Provider<Context> appContextProvider) {
    return new RepositoryModule_ProvideAdjustRepositoryFactory(module, appContextProvider);
  }

  public static AdjustRepository provideAdjustRepository(RepositoryModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustRepository(appContext));
  }
}
