/*
 * Produces the VideoPhraseApi for injection. The Retrofit dependency is fetched from its provider
 * and passed to ApiModule, and the module's result is checked for null before it is returned.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.VideoPhraseApi;

public final class ApiModule_ProvideVideoPhraseApi$app_prodReleaseFactory implements Factory<VideoPhraseApi> {
    private final ApiModule module;

    /**
     * Held unresolved, so no Retrofit is obtained until get() runs.
     */
    private final Provider<Retrofit> retrofitProvider;

    private ApiModule_ProvideVideoPhraseApi$app_prodReleaseFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VideoPhraseApi get() {
        return provideVideoPhraseApi$app_prodRelease(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideVideoPhraseApi$app_prodReleaseFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideVideoPhraseApi$app_prodReleaseFactory(module, retrofitProvider);
    }

    /**
     * Can be called directly with a ready Retrofit, bypassing the providers. A null from the
     * module method surfaces here as a NullPointerException from checkNotNullFromProvides.
     */
    public static VideoPhraseApi provideVideoPhraseApi$app_prodRelease(ApiModule instance,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideVideoPhraseApi$app_prodRelease(retrofit));
    }
}
