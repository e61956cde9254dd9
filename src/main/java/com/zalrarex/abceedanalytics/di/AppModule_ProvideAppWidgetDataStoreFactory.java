/*
 * Supplies AppWidgetDataStore by resolving a Context and passing it to AppModule. The static
 * method rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.datastore.AppWidgetDataStore;

public final class AppModule_ProvideAppWidgetDataStoreFactory implements Factory<AppWidgetDataStore> {
    private final AppModule module;

    /**
     * Resolved on each get(), not in the constructor, so creating the factory builds nothing.
     */
    private final Provider<Context> contextProvider;

    private AppModule_ProvideAppWidgetDataStoreFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppWidgetDataStore get() {
        return provideAppWidgetDataStore(module, contextProvider.get());
    }

    public static AppModule_ProvideAppWidgetDataStoreFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideAppWidgetDataStoreFactory(module, contextProvider);
    }

    /**
     * Can be called directly by code that already holds a Context. The result is whatever the
     * module returns, unless it is null.
     */
    public static AppWidgetDataStore provideAppWidgetDataStore(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppWidgetDataStore(context));
    }
}
