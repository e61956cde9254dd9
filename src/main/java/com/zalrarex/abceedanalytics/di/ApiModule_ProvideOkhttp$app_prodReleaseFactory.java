/*
 * Supplies an OkHttpClient to Dagger, built by ApiModule from an Android Context that the injected
 * provider yields when get() runs. Unlike the Retrofit-based factories here, its only dependency
 * is that Context.
 */
package com.zalrarex.abceedanalytics.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

public final class ApiModule_ProvideOkhttp$app_prodReleaseFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private ApiModule_ProvideOkhttp$app_prodReleaseFactory(ApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched on every call and the module is asked for a client each time, so this
    // factory holds no client of its own.
    return provideOkhttp$app_prodRelease(module, contextProvider.get());
  }

  public static ApiModule_ProvideOkhttp$app_prodReleaseFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideOkhttp$app_prodReleaseFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkhttp$app_prodRelease(ApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttp$app_prodRelease(context));
  }
}
