/*
 * Supplies a MockExamRepository: get() takes a MockExamApi, SharedPreferences and a
 * com.squareup.moshi.Moshi instance from three providers and passes them, with the module, to
 * provideMockExamRepository. That static method calls the module's method and throws
 * NullPointerException if it returns null. No instance is kept, so every get() calls the module
 * again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MockExamApi;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;

import com.squareup.moshi.Moshi;

public final class RepositoryModule_ProvideMockExamRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * The API provider is the first argument of create and of the constructor, ahead of refProvider.
   */
  private final Provider mockExamApiProvider;

  private final Provider refProvider;

  private final Provider moshiProvider;

  private RepositoryModule_ProvideMockExamRepositoryFactory(RepositoryModule module,
      Provider mockExamApiProvider, Provider refProvider,
      Provider moshiProvider) {
    this.module = module;
    this.mockExamApiProvider = mockExamApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MockExamRepository get() {
    // Argument order follows the module method: API, preferences, then com.squareup.moshi.Moshi. Each cast throws
    // ClassCastException if its provider yields another type.
    return provideMockExamRepository(module, (MockExamApi) mockExamApiProvider.get(), (SharedPreferences) refProvider.get(), (Moshi) moshiProvider.get());
  }

  public static RepositoryModule_ProvideMockExamRepositoryFactory create(RepositoryModule module,
      Provider mockExamApiProvider, Provider refProvider,
      Provider moshiProvider) {
    // The raw Provider type lets swapped arguments compile; they fail only at the casts in get().
    return new RepositoryModule_ProvideMockExamRepositoryFactory(module, mockExamApiProvider, refProvider, moshiProvider);
  }

  public static MockExamRepository provideMockExamRepository(RepositoryModule instance,
      MockExamApi mockExamApi, SharedPreferences preferences, Moshi moshi) {
    // A null from the module method throws NullPointerException instead of reaching the caller.
    return (MockExamRepository) Preconditions.checkNotNullFromProvides(instance.provideMockExamRepository(mockExamApi, preferences, moshi));
  }
}
