/*
 * Supplies MockExamRepositoryImpl to Dagger from providers of a MockExamApi, SharedPreferences and
 * a Moshi instance. create() stores the providers unresolved. Each get() resolves them in that
 * order and passes the results to newInstance(), which calls the constructor, so this repository
 * is given Moshi rather than the Json instance that several sibling factories pass.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MockExamApi;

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
public final class MockExamRepositoryImpl_Factory implements Factory<MockExamRepositoryImpl> {
  private final Provider<MockExamApi> mockExamApiProvider;

  private final Provider<SharedPreferences> refProvider;

  // Resolved on every get(); the factory stores only the provider, so each repository gets its own
  // Moshi only if the binding hands out a new one per call.
  private final Provider<Moshi> moshiProvider;

  private MockExamRepositoryImpl_Factory(Provider<MockExamApi> mockExamApiProvider,
      Provider<SharedPreferences> refProvider, Provider<Moshi> moshiProvider) {
    this.mockExamApiProvider = mockExamApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MockExamRepositoryImpl get() {
    return newInstance(mockExamApiProvider.get(), refProvider.get(), moshiProvider.get());
  }

  public static MockExamRepositoryImpl_Factory create(Provider<MockExamApi> mockExamApiProvider,
      Provider<SharedPreferences> refProvider, Provider<Moshi> moshiProvider) {
    return new MockExamRepositoryImpl_Factory(mockExamApiProvider, refProvider, moshiProvider);
  }

  public static MockExamRepositoryImpl newInstance(MockExamApi mockExamApi, SharedPreferences ref,
      Moshi moshi) {
    return new MockExamRepositoryImpl(mockExamApi, ref, moshi);
  }
}
