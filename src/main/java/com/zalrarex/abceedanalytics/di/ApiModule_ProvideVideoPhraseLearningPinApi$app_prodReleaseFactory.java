/*
 * Wires VideoPhraseLearningPinApi into the object graph. create() captures ApiModule and a
 * Retrofit provider. get() resolves Retrofit and forwards it to the static method, which asks the
 * module for the API and refuses a null result.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.VideoPhraseLearningPinApi;

public final class ApiModule_ProvideVideoPhraseLearningPinApi$app_prodReleaseFactory implements Factory<VideoPhraseLearningPinApi> {
    private final ApiModule module;

    /**
     * Not resolved at construction, so merely creating the factory does not obtain a Retrofit.
     */
    private final Provider<Retrofit> retrofitProvider;

    private ApiModule_ProvideVideoPhraseLearningPinApi$app_prodReleaseFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VideoPhraseLearningPinApi get() {
        return provideVideoPhraseLearningPinApi$app_prodRelease(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideVideoPhraseLearningPinApi$app_prodReleaseFactory create(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideVideoPhraseLearningPinApi$app_prodReleaseFactory(module, retrofitProvider);
    }

    /**
     * Returns exactly what the module returns once it passes the null check. Nothing is cached in
     * this class, so every call reaches the module.
     */
    public static VideoPhraseLearningPinApi provideVideoPhraseLearningPinApi$app_prodRelease(
            ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideVideoPhraseLearningPinApi$app_prodRelease(retrofit));
    }
}
