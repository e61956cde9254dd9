package com.zalrarex.abceedanalytics.presentation.contents.common;

import S7.b_2;
import S7.f_2;

/**
 * Builds an AppAwayGate from whatever delegateProvider yields. Each get() asks for a delegate
 * again, and nothing is cached here.
 */
public final class AppAwayGate_Factory implements b_2 {
  private final f_2 delegateProvider;

  private AppAwayGate_Factory(f_2 delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AppAwayGate get() {
    return newInstance((AppAwayProcessDelegate) delegateProvider.get());
  }

  public static AppAwayGate_Factory create(f_2 delegateProvider) {
    return new AppAwayGate_Factory(delegateProvider);
  }

  public static AppAwayGate newInstance(AppAwayProcessDelegate delegate) {
    return new AppAwayGate(delegate);
  }
}
