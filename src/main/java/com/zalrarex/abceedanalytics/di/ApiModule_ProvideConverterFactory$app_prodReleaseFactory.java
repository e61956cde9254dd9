/*
 * Turns the Moshi from moshiProvider into a Retrofit Converter.Factory through ApiModule. get()
 * resolves Moshi first and then calls the module, and the static method requires a non-null
 * result.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.squareup.moshi.Moshi;

/**
 * Supplies the Converter.Factory that the module builds from the Moshi that moshiProvider yields.
 */
public final class ApiModule_ProvideConverterFactory$app_prodReleaseFactory implements Factory<Converter.Factory> {
  private final ApiModule module;

  private final Provider<Moshi> moshiProvider;

  private ApiModule_ProvideConverterFactory$app_prodReleaseFactory(ApiModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    // Moshi is resolved on every call, and whether the same instance comes back depends on
    // moshiProvider, not on this class.
    return provideConverterFactory$app_prodRelease(module, moshiProvider.get());
  }

  public static ApiModule_ProvideConverterFactory$app_prodReleaseFactory create(ApiModule module,
      Provider<Moshi> moshiProvider) {
    return new ApiModule_ProvideConverterFactory$app_prodReleaseFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory$app_prodRelease(ApiModule instance, Moshi moshi) {
    // A null from the module raises NullPointerException here instead of reaching the Retrofit
    // setup.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory$app_prodRelease(moshi));
  }
}
