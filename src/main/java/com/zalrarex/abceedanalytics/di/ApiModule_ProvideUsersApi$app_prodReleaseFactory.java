/*
 * Builds the UsersApi through ApiModule from a Retrofit instance. Each get() first pulls a
 * Retrofit from retrofitProvider, then hands it to the static provider method. That method
 * delegates to the module and throws NullPointerException when the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.UsersApi;

public final class ApiModule_ProvideUsersApi$app_prodReleaseFactory implements Factory<UsersApi> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    private ApiModule_ProvideUsersApi$app_prodReleaseFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Retrofit is resolved on every call, so the scoping of its provider decides whether calls
     * share one instance.
     */
    @Override
    public UsersApi get() {
        return provideUsersApi$app_prodRelease(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideUsersApi$app_prodReleaseFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideUsersApi$app_prodReleaseFactory(module, retrofitProvider);
    }

    public static UsersApi provideUsersApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideUsersApi$app_prodRelease(retrofit));
    }
}
