package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.LibraryApi;

/**
 * Supplies LibraryApi from the module, using the y_2 that retrofitProvider yields.
 */
public final class ApiModule_ProvideLibraryApi$app_prodReleaseFactory implements b_2<LibraryApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideLibraryApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryApi get() {
    return provideLibraryApi$app_prodRelease(module, retrofitProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private; the arguments are stored
   * unchanged.
   */
  public static ApiModule_ProvideLibraryApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideLibraryApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static LibraryApi provideLibraryApi$app_prodRelease(ApiModule instance, y_2 retrofit) {
    return e_2.d(instance.provideLibraryApi$app_prodRelease(retrofit));
  }
}
