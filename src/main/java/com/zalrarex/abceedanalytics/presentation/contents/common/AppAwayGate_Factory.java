/*
 * Builds AppAwayGate objects for Dagger. get() takes an AppAwayProcessDelegate from the stored
 * provider and passes it to newInstance, so every call constructs a new gate.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppAwayGate_Factory implements Factory {
  private final Provider delegateProvider;

  private AppAwayGate_Factory(Provider delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AppAwayGate get() {
    // The raw Provider returns Object, so a provider bound to another type fails here with
    // ClassCastException.
    return newInstance((AppAwayProcessDelegate) delegateProvider.get());
  }

  public static AppAwayGate_Factory create(Provider delegateProvider) {
    return new AppAwayGate_Factory(delegateProvider);
  }

  public static AppAwayGate newInstance(AppAwayProcessDelegate delegate) {
    return new AppAwayGate(delegate);
  }
}
