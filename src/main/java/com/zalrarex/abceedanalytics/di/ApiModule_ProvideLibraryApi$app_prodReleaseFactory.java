/*
 * Supplies LibraryApi: get() takes a Retrofit from retrofitProvider and routes it through the
 * static method, where ApiModule builds the API and a null result fails.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.LibraryApi;

/**
 * Supplies LibraryApi from the module, using the Retrofit that retrofitProvider yields.
 */
public final class ApiModule_ProvideLibraryApi$app_prodReleaseFactory implements Factory<LibraryApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideLibraryApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryApi get() {
    // Nothing is stored between calls; each get() resolves the Retrofit again and asks the module
    // again.
    return provideLibraryApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLibraryApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLibraryApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when the module and a Retrofit are already at hand.
   */
  public static LibraryApi provideLibraryApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryApi$app_prodRelease(retrofit));
  }
}
