package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import u7.s;

/**
 * Supplies ContentsRepository with SharedPreferences, the moshiProvider result and Gson; all three
 * are fetched on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ContentsRepository_Factory implements b_2<ContentsRepository> {
  private final f_2<SharedPreferences> refProvider;

  private final f_2<s> moshiProvider;

  private final f_2<Gson> gsonProvider;

  private ContentsRepository_Factory(f_2<SharedPreferences> refProvider,
      f_2<s> moshiProvider, f_2<Gson> gsonProvider) {
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentsRepository get() {
    return newInstance(refProvider.get(), moshiProvider.get(), gsonProvider.get());
  }

  public static ContentsRepository_Factory create(f_2<SharedPreferences> refProvider,
      f_2<s> moshiProvider, f_2<Gson> gsonProvider) {
    return new ContentsRepository_Factory(refProvider, moshiProvider, gsonProvider);
  }

  // Static path that skips the providers; arguments go straight to the constructor, without null
  // checks, in the same order.
  public static ContentsRepository newInstance(SharedPreferences ref, s moshi, Gson gson) {
    return new ContentsRepository(ref, moshi, gson);
  }
}
