/*
 * Supplies LiveLectureRepositoryImpl to Dagger from a SharedPreferences provider and a
 * LiveLectureApi provider; create() stores both, and get() resolves them on every call,
 * preferences first, before handing them to newInstance().
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.LiveLectureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LiveLectureRepositoryImpl_Factory implements Factory<LiveLectureRepositoryImpl> {
  private final Provider<SharedPreferences> refProvider;

  private final Provider<LiveLectureApi> liveLectureApiProvider;

  private LiveLectureRepositoryImpl_Factory(Provider<SharedPreferences> refProvider,
      Provider<LiveLectureApi> liveLectureApiProvider) {
    this.refProvider = refProvider;
    this.liveLectureApiProvider = liveLectureApiProvider;
  }

  @Override
  public LiveLectureRepositoryImpl get() {
    // If the preferences provider throws, the API provider is never called and no repository is
    // built, because Java evaluates arguments left to right.
    return newInstance(refProvider.get(), liveLectureApiProvider.get());
  }

  public static LiveLectureRepositoryImpl_Factory create(Provider<SharedPreferences> refProvider,
      Provider<LiveLectureApi> liveLectureApiProvider) {
    return new LiveLectureRepositoryImpl_Factory(refProvider, liveLectureApiProvider);
  }

  // Direct constructor path for callers that already hold both objects.
  public static LiveLectureRepositoryImpl newInstance(SharedPreferences ref, LiveLectureApi liveLectureApi) {
    return new LiveLectureRepositoryImpl(ref, liveLectureApi);
  }
}
