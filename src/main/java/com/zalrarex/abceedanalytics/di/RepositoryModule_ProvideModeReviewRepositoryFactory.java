/*
 * Hands preferences and a kotlinx.serialization.json.Json value to
 * RepositoryModule.provideModeReviewRepository through the Dagger Factory interface. get() reads
 * refProvider, then jsonProvider, casts each value and calls the static
 * provideModeReviewRepository. That method can also be called directly with both values, and it
 * throws NullPointerException if the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.ModeReviewRepository;

/**
 * Builds a ModeReviewRepository from preferences and the kotlinx.serialization.json.Json value from jsonProvider. It takes
 * no API, and each get() reaches the module again.
 */
public final class RepositoryModule_ProvideModeReviewRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private final Provider refProvider;

  /**
   * This is a raw Provider; a value that is not a kotlinx.serialization.json.Json fails at the
   * cast in get().
   */
  private final Provider jsonProvider;

  private RepositoryModule_ProvideModeReviewRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider jsonProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ModeReviewRepository get() {
    return provideModeReviewRepository(module, (SharedPreferences) refProvider.get(), (kotlinx.serialization.json.Json) jsonProvider.get());
  }

  public static RepositoryModule_ProvideModeReviewRepositoryFactory create(
      RepositoryModule module, Provider refProvider,
      Provider jsonProvider) {
    // The arguments go preferences first, then JSON; the raw types let a swap compile.
    return new RepositoryModule_ProvideModeReviewRepositoryFactory(module, refProvider, jsonProvider);
  }

  public static ModeReviewRepository provideModeReviewRepository(RepositoryModule instance,
      SharedPreferences preferences, kotlinx.serialization.json.Json jsonConverter) {
    return (ModeReviewRepository) Preconditions.checkNotNullFromProvides(instance.provideModeReviewRepository(preferences, jsonConverter));
  }
}
