/*
 * Supplies the SharedPreferences returned by AppModule.provideConversationSharedPreference for a
 * Context. get() resolves the Context, and the static method delegates to the module and throws
 * NullPointerException on null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Produces the same type as the break-point and acquire-cached preference factories, so the class
 * name, not the type, shows which module method it calls.
 */
public final class AppModule_ProvideConversationSharedPreferenceFactory implements Factory<SharedPreferences> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_ProvideConversationSharedPreferenceFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideConversationSharedPreference(module, contextProvider.get());
    }

    public static AppModule_ProvideConversationSharedPreferenceFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideConversationSharedPreferenceFactory(module, contextProvider);
    }

    public static SharedPreferences provideConversationSharedPreference(AppModule instance,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideConversationSharedPreference(context));
    }
}
