/*
 * Supplies an AudioPlayManager from AppModule.provideAudioManager. The Context is resolved at each
 * get() and passed to the static method, which calls the module and throws if it returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayManager;

/**
 * The module method is named provideAudioManager yet returns AudioPlayManager, so search for both
 * names when tracing this binding.
 */
public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioPlayManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_ProvideAudioManagerFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AudioPlayManager get() {
        return provideAudioManager(module, contextProvider.get());
    }

    public static AppModule_ProvideAudioManagerFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideAudioManagerFactory(module, contextProvider);
    }

    /**
     * Nothing is cached here; each call reaches the module again.
     */
    public static AudioPlayManager provideAudioManager(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
    }
}
