/*
 * Supplies a TranscriptionWebSocketFactory from ApiModule and passes along the provider of its
 * client, not a built client. create() stores the module and the provider. Each get() calls the
 * static method, which asks the module for the factory and fails on null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionWebSocketFactory;

public final class ApiModule_ProvideTranscriptionWebSocketFactory$app_prodReleaseFactory implements Factory<TranscriptionWebSocketFactory> {
    private final ApiModule module;

    /**
     * Typed with a wildcard. Its value is only forwarded and never read here, so get() does not
     * build a client.
     */
    private final Provider<?> clientProvider;

    private ApiModule_ProvideTranscriptionWebSocketFactory$app_prodReleaseFactory(ApiModule module,
            Provider<?> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public TranscriptionWebSocketFactory get() {
        // The provider itself is handed to the module, not a resolved instance.
        return provideTranscriptionWebSocketFactory$app_prodRelease(module, clientProvider);
    }

    public static ApiModule_ProvideTranscriptionWebSocketFactory$app_prodReleaseFactory create(ApiModule module,
            Provider<?> clientProvider) {
        return new ApiModule_ProvideTranscriptionWebSocketFactory$app_prodReleaseFactory(module, clientProvider);
    }

    /**
     * Takes a raw javax.inject.Provider, so the module decides when, or whether, to call get() on
     * it.
     */
    public static TranscriptionWebSocketFactory provideTranscriptionWebSocketFactory$app_prodRelease(
            ApiModule instance, javax.inject.Provider client) {
        return Preconditions.checkNotNullFromProvides(instance.provideTranscriptionWebSocketFactory$app_prodRelease(client));
    }
}
