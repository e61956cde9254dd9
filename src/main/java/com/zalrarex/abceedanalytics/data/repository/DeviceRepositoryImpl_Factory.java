/*
 * Supplies DeviceRepositoryImpl to Dagger from one DeviceApi provider; get() resolves it and
 * passes it to newInstance(), which calls the constructor.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.DeviceApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  // Set once in the constructor and never reassigned; a null passed to create() is stored as it is
  // and surfaces as a NullPointerException only when get() runs.
  private final Provider<DeviceApi> deviceApiProvider;

  private DeviceRepositoryImpl_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    return newInstance(deviceApiProvider.get());
  }

  public static DeviceRepositoryImpl_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new DeviceRepositoryImpl_Factory(deviceApiProvider);
  }

  public static DeviceRepositoryImpl newInstance(DeviceApi deviceApi) {
    return new DeviceRepositoryImpl(deviceApi);
  }
}
