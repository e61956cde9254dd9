/*
 * Builds WidgetRefreshAdapter from a single Context provider. create stores the provider, and get
 * asks it for a context on every call and passes that context to newInstance, which calls the
 * constructor.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class WidgetRefreshAdapter_Factory implements Factory<WidgetRefreshAdapter> {
  private final Provider<Context> appContextProvider;

  private WidgetRefreshAdapter_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Each get builds a new adapter; sharing one instance would take scoping at the binding, not a
   * change here.
   */
  @Override
  public WidgetRefreshAdapter get() {
    return newInstance(appContextProvider.get());
  }

  public static WidgetRefreshAdapter_Factory create(Provider<Context> appContextProvider) {
    return new WidgetRefreshAdapter_Factory(appContextProvider);
  }

  public static WidgetRefreshAdapter newInstance(Context appContext) {
    return new WidgetRefreshAdapter(appContext);
  }
}
