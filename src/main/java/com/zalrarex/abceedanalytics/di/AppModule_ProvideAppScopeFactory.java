/*
 * Exposes the CoroutineScope returned by AppModule.provideAppScope. It needs no dependencies, so
 * only the module is stored.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
    private final AppModule module;

    private AppModule_ProvideAppScopeFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CoroutineScope get() {
        return provideAppScope(module);
    }

    public static AppModule_ProvideAppScopeFactory create(AppModule module) {
        return new AppModule_ProvideAppScopeFactory(module);
    }

    /**
     * This class calls the module method anew on every get(), so whether callers share one scope
     * depends on that method. A null result throws NullPointerException.
     */
    public static CoroutineScope provideAppScope(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppScope());
    }
}
