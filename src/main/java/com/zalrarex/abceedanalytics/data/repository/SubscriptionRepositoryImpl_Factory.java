/*
 * Builds SubscriptionRepositoryImpl objects from one SubscriptionApi provider. create stores it,
 * and get() turns each read into a new repository.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.SubscriptionApi;

public final class SubscriptionRepositoryImpl_Factory implements Factory {
  private final Provider subscriptionApiProvider;

  private SubscriptionRepositoryImpl_Factory(Provider subscriptionApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // A provider value that is not a SubscriptionApi throws ClassCastException before any
    // repository is constructed.
    return newInstance((SubscriptionApi) subscriptionApiProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(Provider subscriptionApiProvider) {
    return new SubscriptionRepositoryImpl_Factory(subscriptionApiProvider);
  }

  public static SubscriptionRepositoryImpl newInstance(SubscriptionApi subscriptionApi) {
    return new SubscriptionRepositoryImpl(subscriptionApi);
  }
}
