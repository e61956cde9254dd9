/*
 * Supplies a SharedPreferences object built by provideAcquireCachedSharedPreference on AppModule
 * from a Context. The Context is resolved at each get() and passed to the static helper, and the
 * module's result is checked for null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppModule_ProvideAcquireCachedSharedPreferenceFactory implements Factory<SharedPreferences> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_ProvideAcquireCachedSharedPreferenceFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Context provider is consulted before the module, so a failure to resolve the Context
        // stops the module method from running.
        return provideAcquireCachedSharedPreference(module, contextProvider.get());
    }

    public static AppModule_ProvideAcquireCachedSharedPreferenceFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideAcquireCachedSharedPreferenceFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException when the module returns null.
     */
    public static SharedPreferences provideAcquireCachedSharedPreference(AppModule instance,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAcquireCachedSharedPreference(context));
    }
}
