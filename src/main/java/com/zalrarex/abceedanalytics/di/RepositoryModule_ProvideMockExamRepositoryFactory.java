package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MockExamApi;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;

import u7.s;

/**
 * Builds a MockExamRepository on each get(). Here the API provider comes first, before
 * preferences.
 */
public final class RepositoryModule_ProvideMockExamRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 mockExamApiProvider;

  private final f_2 refProvider;

  private final f_2 moshiProvider;

  private RepositoryModule_ProvideMockExamRepositoryFactory(RepositoryModule module,
      f_2 mockExamApiProvider, f_2 refProvider,
      f_2 moshiProvider) {
    this.module = module;
    this.mockExamApiProvider = mockExamApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MockExamRepository get() {
    // Argument order follows the module method: API, preferences, then u7.s. Each cast throws
    // ClassCastException if its provider yields another type.
    return provideMockExamRepository(module, (MockExamApi) mockExamApiProvider.get(), (SharedPreferences) refProvider.get(), (s) moshiProvider.get());
  }

  /**
   * Keep this provider order identical to the constructor's. All three share one declared type, so
   * the compiler cannot catch a swap.
   */
  public static RepositoryModule_ProvideMockExamRepositoryFactory create(RepositoryModule module,
      f_2 mockExamApiProvider, f_2 refProvider,
      f_2 moshiProvider) {
    return new RepositoryModule_ProvideMockExamRepositoryFactory(module, mockExamApiProvider, refProvider, moshiProvider);
  }

  public static MockExamRepository provideMockExamRepository(RepositoryModule instance,
      MockExamApi mockExamApi, SharedPreferences preferences, s moshi) {
    return (MockExamRepository) e_2.d(instance.provideMockExamRepository(mockExamApi, preferences, moshi));
  }
}
