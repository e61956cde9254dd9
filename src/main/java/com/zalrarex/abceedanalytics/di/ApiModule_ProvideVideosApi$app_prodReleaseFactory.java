/*
 * Supplies VideosApi by handing a Retrofit from retrofitProvider to ApiModule on each get(). The
 * static method makes sure the module does not return null.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.VideosApi;

/**
 * Nothing is stored between calls, so two get() calls ask the module twice and may receive
 * different objects.
 */
public final class ApiModule_ProvideVideosApi$app_prodReleaseFactory implements Factory<VideosApi> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    private ApiModule_ProvideVideosApi$app_prodReleaseFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VideosApi get() {
        return provideVideosApi$app_prodRelease(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideVideosApi$app_prodReleaseFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideVideosApi$app_prodReleaseFactory(module, retrofitProvider);
    }

    /**
     * A null from the module throws NullPointerException here instead of reaching the injection
     * site.
     */
    public static VideosApi provideVideosApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideVideosApi$app_prodRelease(retrofit));
    }
}
