package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MockExamApi;

import u7.s;

/**
 * Factory for MockExamRepositoryImpl; the API provider comes first, then SharedPreferences and the
 * moshiProvider.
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
public final class MockExamRepositoryImpl_Factory implements b_2<MockExamRepositoryImpl> {
  private final f_2<MockExamApi> mockExamApiProvider;

  private final f_2<SharedPreferences> refProvider;

  private final f_2<s> moshiProvider;

  private MockExamRepositoryImpl_Factory(f_2<MockExamApi> mockExamApiProvider,
      f_2<SharedPreferences> refProvider, f_2<s> moshiProvider) {
    this.mockExamApiProvider = mockExamApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MockExamRepositoryImpl get() {
    // Resolved left to right on every call, producing a new repository each time; a null provider
    // throws here.
    return newInstance(mockExamApiProvider.get(), refProvider.get(), moshiProvider.get());
  }

  public static MockExamRepositoryImpl_Factory create(f_2<MockExamApi> mockExamApiProvider,
      f_2<SharedPreferences> refProvider, f_2<s> moshiProvider) {
    return new MockExamRepositoryImpl_Factory(mockExamApiProvider, refProvider, moshiProvider);
  }

  // Order must keep matching the repository constructor.
  public static MockExamRepositoryImpl newInstance(MockExamApi mockExamApi, SharedPreferences ref,
      s moshi) {
    return new MockExamRepositoryImpl(mockExamApi, ref, moshi);
  }
}
