package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.SubscriptionApi;

public final class SubscriptionRepositoryImpl_Factory implements b_2 {
  private final f_2 subscriptionApiProvider;

  private SubscriptionRepositoryImpl_Factory(f_2 subscriptionApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // The provider is read on every call. Each SubscriptionRepositoryImpl shares a SubscriptionApi
    // only if the provider itself returns the same one.
    return newInstance((SubscriptionApi) subscriptionApiProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(f_2 subscriptionApiProvider) {
    return new SubscriptionRepositoryImpl_Factory(subscriptionApiProvider);
  }

  public static SubscriptionRepositoryImpl newInstance(SubscriptionApi subscriptionApi) {
    return new SubscriptionRepositoryImpl(subscriptionApi);
  }
}
