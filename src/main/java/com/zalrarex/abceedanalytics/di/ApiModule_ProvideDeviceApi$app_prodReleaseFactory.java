/*
 * Builds DeviceApi through ApiModule from a Retrofit. create captures the module and provider,
 * get() resolves the Retrofit and delegates to the static method, and that method calls the module
 * and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.DeviceApi;

/**
 * Supplies DeviceApi by handing the Retrofit from retrofitProvider to the module.
 */
public final class ApiModule_ProvideDeviceApi$app_prodReleaseFactory implements Factory<DeviceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideDeviceApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    // Each call resolves the Retrofit again and calls the module again; this class keeps no
    // instance between calls.
    return provideDeviceApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDeviceApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDeviceApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static DeviceApi provideDeviceApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi$app_prodRelease(retrofit));
  }
}
