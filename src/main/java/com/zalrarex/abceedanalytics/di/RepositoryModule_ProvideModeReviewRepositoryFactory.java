package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.ModeReviewRepository;

/**
 * Builds a ModeReviewRepository from preferences and the Na.b_2 value from jsonProvider. It takes
 * no API, and each get() reaches the module again.
 */
public final class RepositoryModule_ProvideModeReviewRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 jsonProvider;

  private RepositoryModule_ProvideModeReviewRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 jsonProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ModeReviewRepository get() {
    // Preferences are resolved first. A provider of the wrong type throws ClassCastException at
    // this call.
    return provideModeReviewRepository(module, (SharedPreferences) refProvider.get(), (Na.b_2) jsonProvider.get());
  }

  public static RepositoryModule_ProvideModeReviewRepositoryFactory create(
      RepositoryModule module, f_2 refProvider,
      f_2 jsonProvider) {
    return new RepositoryModule_ProvideModeReviewRepositoryFactory(module, refProvider, jsonProvider);
  }

  public static ModeReviewRepository provideModeReviewRepository(RepositoryModule instance,
      SharedPreferences preferences, Na.b_2 jsonConverter) {
    return (ModeReviewRepository) e_2.d(instance.provideModeReviewRepository(preferences, jsonConverter));
  }
}
