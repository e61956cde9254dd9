/*
 * Provides IApiCache from AppModule using an Android Context. get() resolves the Context from its
 * provider, then calls the static method, which delegates to the module and throws if the module
 * hands back null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.IApiCache;

public final class AppModule_ProvideAPICacheFactory implements Factory<IApiCache> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_ProvideAPICacheFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IApiCache get() {
        return provideAPICache(module, contextProvider.get());
    }

    public static AppModule_ProvideAPICacheFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideAPICacheFactory(module, contextProvider);
    }

    /**
     * Static entry point for component code that already holds a Context. It does no work beyond
     * the delegation and the null check.
     */
    public static IApiCache provideAPICache(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAPICache(context));
    }
}
