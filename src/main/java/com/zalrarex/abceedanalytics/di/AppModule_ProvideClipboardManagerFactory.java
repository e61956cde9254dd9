/*
 * Supplies an Android ClipboardManager from AppModule.provideClipboardManager, given a Context
 * resolved at each get(). The static method delegates to the module and throws
 * NullPointerException if the module returns null, so injection sites never receive a null
 * ClipboardManager.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.ClipboardManager;
import android.content.Context;

public final class AppModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_ProvideClipboardManagerFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ClipboardManager get() {
        return provideClipboardManager(module, contextProvider.get());
    }

    public static AppModule_ProvideClipboardManagerFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideClipboardManagerFactory(module, contextProvider);
    }

    /**
     * Callable without a factory instance when a Context is already at hand.
     */
    public static ClipboardManager provideClipboardManager(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
    }
}
