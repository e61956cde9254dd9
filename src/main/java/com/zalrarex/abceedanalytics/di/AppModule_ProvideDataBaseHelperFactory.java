/*
 * Supplies the DatabaseHelper that AppModule.provideDataBaseHelper builds from a Context. Each
 * get() resolves the Context and calls the static method, which delegates to the module and
 * rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.service.DatabaseHelper;

/**
 * No instance is cached here, so each get() asks the module again. Any sharing of a single
 * database helper has to come from the module or from a scoped binding.
 */
public final class AppModule_ProvideDataBaseHelperFactory implements Factory<DatabaseHelper> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_ProvideDataBaseHelperFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DatabaseHelper get() {
        return provideDataBaseHelper(module, contextProvider.get());
    }

    public static AppModule_ProvideDataBaseHelperFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideDataBaseHelperFactory(module, contextProvider);
    }

    public static DatabaseHelper provideDataBaseHelper(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideDataBaseHelper(context));
    }
}
