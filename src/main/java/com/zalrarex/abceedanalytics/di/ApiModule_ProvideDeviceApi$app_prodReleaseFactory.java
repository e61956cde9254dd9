package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.DeviceApi;

/**
 * Supplies DeviceApi by handing the y_2 from retrofitProvider to the module.
 */
public final class ApiModule_ProvideDeviceApi$app_prodReleaseFactory implements b_2<DeviceApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideDeviceApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi$app_prodRelease(module, retrofitProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory instance; both arguments
   * are stored as given.
   */
  public static ApiModule_ProvideDeviceApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideDeviceApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static DeviceApi provideDeviceApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideDeviceApi$app_prodRelease(retrofit));
  }
}
