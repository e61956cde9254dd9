/*
 * Builds AppWidgetRepositoryImpl objects for injection from one AppWidgetDataStore provider.
 * create stores the provider, get resolves it and newInstance constructs the repository.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.AppWidgetDataStore;

public final class AppWidgetRepositoryImpl_Factory implements Factory<AppWidgetRepositoryImpl> {
  private final Provider<AppWidgetDataStore> widgetDataStoreProvider;

  @Override
  public AppWidgetRepositoryImpl get() {
    // Each call resolves the data store provider again and returns a new repository, so whether
    // repositories share a store depends on what that provider returns.
    return newInstance(widgetDataStoreProvider.get());
  }

  private AppWidgetRepositoryImpl_Factory(Provider<AppWidgetDataStore> widgetDataStoreProvider) {
    this.widgetDataStoreProvider = widgetDataStoreProvider;
  }

  public static AppWidgetRepositoryImpl_Factory create(
      Provider<AppWidgetDataStore> widgetDataStoreProvider) {
    return new AppWidgetRepositoryImpl_Factory(widgetDataStoreProvider);
  }

  public static AppWidgetRepositoryImpl newInstance(AppWidgetDataStore widgetDataStore) {
    return new AppWidgetRepositoryImpl(widgetDataStore);
  }
}
