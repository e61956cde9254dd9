package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;

/**
 * Reads SharedPreferences through refProvider on every get(). This class stores neither the
 * preferences nor the repository.
 */
public final class RepositoryModule_ProvideStudySettingRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private RepositoryModule_ProvideStudySettingRepositoryFactory(RepositoryModule module,
      f_2 refProvider) {
    this.module = module;
    this.refProvider = refProvider;
  }

  @Override
  public StudySettingRepository get() {
    // Throws ClassCastException if the provider yields something other than SharedPreferences.
    return provideStudySettingRepository(module, (SharedPreferences) refProvider.get());
  }

  public static RepositoryModule_ProvideStudySettingRepositoryFactory create(
      RepositoryModule module, f_2 refProvider) {
    return new RepositoryModule_ProvideStudySettingRepositoryFactory(module, refProvider);
  }

  public static StudySettingRepository provideStudySettingRepository(RepositoryModule instance,
      SharedPreferences ref) {
    return (StudySettingRepository) e_2.d(instance.provideStudySettingRepository(ref));
  }
}
