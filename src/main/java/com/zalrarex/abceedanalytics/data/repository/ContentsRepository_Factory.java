/*
 * Supplies ContentsRepository to Dagger from providers of SharedPreferences, a Moshi instance and
 * a Gson instance, so the repository is handed both JSON libraries at once. create() stores the
 * providers, and each get() resolves them and forwards the results to newInstance().
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.squareup.moshi.Moshi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ContentsRepository_Factory implements Factory<ContentsRepository> {
  private final Provider<SharedPreferences> refProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Gson> gsonProvider;

  private ContentsRepository_Factory(Provider<SharedPreferences> refProvider,
      Provider<Moshi> moshiProvider, Provider<Gson> gsonProvider) {
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentsRepository get() {
    return newInstance(refProvider.get(), moshiProvider.get(), gsonProvider.get());
  }

  public static ContentsRepository_Factory create(Provider<SharedPreferences> refProvider,
      Provider<Moshi> moshiProvider, Provider<Gson> gsonProvider) {
    return new ContentsRepository_Factory(refProvider, moshiProvider, gsonProvider);
  }

  // Calls the constructor directly with objects that are already resolved, for callers that build
  // the repository without providers; the argument order must match the constructor: preferences,
  // Moshi, Gson.
  public static ContentsRepository newInstance(SharedPreferences ref, Moshi moshi, Gson gson) {
    return new ContentsRepository(ref, moshi, gson);
  }
}
