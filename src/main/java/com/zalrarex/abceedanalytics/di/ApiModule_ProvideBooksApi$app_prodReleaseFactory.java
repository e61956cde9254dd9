/*
 * Gives Dagger a BooksApi by passing the provider's Retrofit and the stored ApiModule to the
 * static method. That method asks the module for the API and checks that it is non-null.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.BooksApi;

public final class ApiModule_ProvideBooksApi$app_prodReleaseFactory implements Factory<BooksApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideBooksApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BooksApi get() {
    // Resolves Retrofit at call time, so the Retrofit binding is looked up anew for each BooksApi
    // request.
    return provideBooksApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideBooksApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBooksApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static BooksApi provideBooksApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // Callable without the factory when a Retrofit is already available.
    return Preconditions.checkNotNullFromProvides(instance.provideBooksApi$app_prodRelease(retrofit));
  }
}
