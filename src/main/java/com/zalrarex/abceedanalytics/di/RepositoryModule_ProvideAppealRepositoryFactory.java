/*
 * Wraps RepositoryModule.provideAppealRepository as a Factory: get() resolves an AppealApi from
 * its provider and forwards it through the static provide method, which throws
 * NullPointerException via Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.AppealApi;
import com.zalrarex.abceedanalytics.data.repository.AppealRepository;

public final class RepositoryModule_ProvideAppealRepositoryFactory implements Factory<AppealRepository> {
  private final RepositoryModule module;

  private final Provider<AppealApi> appealApiProvider;

  private RepositoryModule_ProvideAppealRepositoryFactory(RepositoryModule module,
      Provider<AppealApi> appealApiProvider) {
    this.module = module;
    this.appealApiProvider = appealApiProvider;
  }

  @Override
  public AppealRepository get() {
    return provideAppealRepository(module, appealApiProvider.get());
  }

  public static RepositoryModule_ProvideAppealRepositoryFactory create(RepositoryModule module,
      Provider<AppealApi> appealApiProvider) {
    return new RepositoryModule_ProvideAppealRepositoryFactory(module, appealApiProvider);
  }

  public static AppealRepository provideAppealRepository(RepositoryModule instance,
      AppealApi appealApi) {
    // The static form lets a caller that already holds an AppealApi build the repository without a
    // Provider; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideAppealRepository(appealApi));
  }
}
