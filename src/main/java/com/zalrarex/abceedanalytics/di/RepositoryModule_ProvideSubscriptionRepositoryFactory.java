/*
 * Hands Dagger a SubscriptionRepository made by RepositoryModule from a SubscriptionApi. create
 * keeps the module and the API provider. get resolves the API each time and passes it through the
 * static helper, which checks the module's result for null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.SubscriptionApi;
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository;

public final class RepositoryModule_ProvideSubscriptionRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Its value is cast to SubscriptionApi in get. A provider of another type fails there with
   * ClassCastException.
   */
  private final Provider subscriptionApiProvider;

  private RepositoryModule_ProvideSubscriptionRepositoryFactory(RepositoryModule module,
      Provider subscriptionApiProvider) {
    this.module = module;
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public SubscriptionRepository get() {
    return provideSubscriptionRepository(module, (SubscriptionApi) subscriptionApiProvider.get());
  }

  public static RepositoryModule_ProvideSubscriptionRepositoryFactory create(RepositoryModule module,
      Provider subscriptionApiProvider) {
    return new RepositoryModule_ProvideSubscriptionRepositoryFactory(module, subscriptionApiProvider);
  }

  public static SubscriptionRepository provideSubscriptionRepository(RepositoryModule instance,
      SubscriptionApi subscriptionApi) {
    // Throws NullPointerException when the module returns null. Otherwise the module's repository
    // is returned as is.
    return (SubscriptionRepository) Preconditions.checkNotNullFromProvides(instance.provideSubscriptionRepository(subscriptionApi));
  }
}
