package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.LiveLectureApi;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;

/**
 * Builds a LiveLectureRepository from preferences and an API provider each time get() runs. No
 * instance is kept.
 */
public final class RepositoryModule_ProvideLiveLectureRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 apiProvider;

  private RepositoryModule_ProvideLiveLectureRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 apiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveLectureRepository get() {
    // Java evaluates arguments left to right, so preferences are resolved before the API. A
    // mismatched provider type throws ClassCastException here.
    return provideLiveLectureRepository(module, (SharedPreferences) refProvider.get(), (LiveLectureApi) apiProvider.get());
  }

  public static RepositoryModule_ProvideLiveLectureRepositoryFactory create(
      RepositoryModule module, f_2 refProvider,
      f_2 apiProvider) {
    return new RepositoryModule_ProvideLiveLectureRepositoryFactory(module, refProvider, apiProvider);
  }

  public static LiveLectureRepository provideLiveLectureRepository(RepositoryModule instance,
      SharedPreferences preferences, LiveLectureApi liveLectureApi) {
    return (LiveLectureRepository) e_2.d(instance.provideLiveLectureRepository(preferences, liveLectureApi));
  }
}
