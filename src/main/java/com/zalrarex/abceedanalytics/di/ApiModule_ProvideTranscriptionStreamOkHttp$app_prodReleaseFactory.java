/*
 * Lets the injection framework obtain the OkHttpClient that ApiModule builds for the transcription
 * stream. get() forwards to the static provider method, which calls the module and rejects a null
 * result.
 */
package com.zalrarex.abceedanalytics.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideTranscriptionStreamOkHttp$app_prodReleaseFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    private ApiModule_ProvideTranscriptionStreamOkHttp$app_prodReleaseFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideTranscriptionStreamOkHttp$app_prodRelease(module);
    }

    public static ApiModule_ProvideTranscriptionStreamOkHttp$app_prodReleaseFactory create(ApiModule module) {
        return new ApiModule_ProvideTranscriptionStreamOkHttp$app_prodReleaseFactory(module);
    }

    /**
     * Static so component code can call it without a factory instance.
     * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
     * returns null.
     */
    public static OkHttpClient provideTranscriptionStreamOkHttp$app_prodRelease(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTranscriptionStreamOkHttp$app_prodRelease());
    }
}
