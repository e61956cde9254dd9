/*
 * Gives Dagger a DeviceRepository built by the held RepositoryModule from a DeviceApi. get()
 * resolves the API and routes it through the static provideDeviceRepository, which calls the
 * module and throws rather than return null; no result is kept, so the module runs on every get().
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.DeviceApi;
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository;

public final class RepositoryModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  /**
   * Needed because the module method is called on this instance.
   */
  private final RepositoryModule module;

  private final Provider<DeviceApi> deviceApiProvider;

  private RepositoryModule_ProvideDeviceRepositoryFactory(RepositoryModule module,
      Provider<DeviceApi> deviceApiProvider) {
    this.module = module;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceRepository get() {
    // A throw from the API provider skips the module call entirely.
    return provideDeviceRepository(module, deviceApiProvider.get());
  }

  public static RepositoryModule_ProvideDeviceRepositoryFactory create(RepositoryModule module,
      Provider<DeviceApi> deviceApiProvider) {
    return new RepositoryModule_ProvideDeviceRepositoryFactory(module, deviceApiProvider);
  }

  /**
   * Static path for a resolved DeviceApi. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static DeviceRepository provideDeviceRepository(RepositoryModule instance,
      DeviceApi deviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(deviceApi));
  }
}
