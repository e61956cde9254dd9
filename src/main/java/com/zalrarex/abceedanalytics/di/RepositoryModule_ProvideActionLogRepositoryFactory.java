/*
 * Provides an ActionLogRepository by passing an ActionLogApi to the RepositoryModule instance; the
 * API is fetched from its provider when get() runs. A null result raises a NullPointerException
 * instead of being returned.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ActionLogApi;
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository;

public final class RepositoryModule_ProvideActionLogRepositoryFactory implements Factory<ActionLogRepository> {
  private final RepositoryModule module;

  private final Provider<ActionLogApi> actionLogApiProvider;

  private RepositoryModule_ProvideActionLogRepositoryFactory(RepositoryModule module,
      Provider<ActionLogApi> actionLogApiProvider) {
    this.module = module;
    this.actionLogApiProvider = actionLogApiProvider;
  }

  @Override
  public ActionLogRepository get() {
    // The module instance is fixed at create(), while the API is looked up afresh on each call and
    // no repository is kept.
    return provideActionLogRepository(module, actionLogApiProvider.get());
  }

  public static RepositoryModule_ProvideActionLogRepositoryFactory create(RepositoryModule module,
      Provider<ActionLogApi> actionLogApiProvider) {
    return new RepositoryModule_ProvideActionLogRepositoryFactory(module, actionLogApiProvider);
  }

  public static ActionLogRepository provideActionLogRepository(RepositoryModule instance,
      ActionLogApi actionLogApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionLogRepository(actionLogApi));
  }
}
