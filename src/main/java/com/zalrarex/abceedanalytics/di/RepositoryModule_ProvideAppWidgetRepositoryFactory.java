/*
 * Adapts the module's AppWidgetRepository provision to the Factory contract: get() pulls an
 * AppWidgetDataStore from its provider and hands it, with the module, to the static provide
 * method, which calls the module and rejects a null result. Nothing is cached here, so each get()
 * asks the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.AppWidgetDataStore;
import com.zalrarex.abceedanalytics.data.repository.AppWidgetRepository;

public final class RepositoryModule_ProvideAppWidgetRepositoryFactory implements Factory<AppWidgetRepository> {
  private final RepositoryModule module;

  private final Provider<AppWidgetDataStore> widgetDataStoreProvider;

  private RepositoryModule_ProvideAppWidgetRepositoryFactory(RepositoryModule module,
      Provider<AppWidgetDataStore> widgetDataStoreProvider) {
    this.module = module;
    this.widgetDataStoreProvider = widgetDataStoreProvider;
  }

  @Override
  public AppWidgetRepository get() {
    // The data store provider is queried on every call; whether it returns the same store each
    // time is up to that provider.
    return provideAppWidgetRepository(module, widgetDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideAppWidgetRepositoryFactory create(RepositoryModule module,
      Provider<AppWidgetDataStore> widgetDataStoreProvider) {
    return new RepositoryModule_ProvideAppWidgetRepositoryFactory(module, widgetDataStoreProvider);
  }

  public static AppWidgetRepository provideAppWidgetRepository(RepositoryModule instance,
      AppWidgetDataStore widgetDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppWidgetRepository(widgetDataStore));
  }
}
