/*
 * Supplies the SharedPreferences built by AppModule.provideBreakPointSharedPreference from a
 * Context. get() resolves the Context, and the static method delegates to the module and checks
 * the result for null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppModule_ProvideBreakPointSharedPreferenceFactory implements Factory<SharedPreferences> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_ProvideBreakPointSharedPreferenceFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call goes back to the module, so whether the same preferences object is reused is up to
     * the module and the Android SharedPreferences API.
     */
    @Override
    public SharedPreferences get() {
        return provideBreakPointSharedPreference(module, contextProvider.get());
    }

    public static AppModule_ProvideBreakPointSharedPreferenceFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideBreakPointSharedPreferenceFactory(module, contextProvider);
    }

    public static SharedPreferences provideBreakPointSharedPreference(AppModule instance,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideBreakPointSharedPreference(context));
    }
}
