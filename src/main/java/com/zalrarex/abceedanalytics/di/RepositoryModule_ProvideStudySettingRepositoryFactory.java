/*
 * Supplies a StudySettingRepository to Dagger, built by RepositoryModule from a SharedPreferences
 * instance. The preferences provider is stored at create and read on each get. Its value is then
 * passed with the module to the null-checked static helper.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;

public final class RepositoryModule_ProvideStudySettingRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Must produce SharedPreferences. get casts its value unchecked.
   */
  private final Provider refProvider;

  private RepositoryModule_ProvideStudySettingRepositoryFactory(RepositoryModule module,
      Provider refProvider) {
    this.module = module;
    this.refProvider = refProvider;
  }

  @Override
  public StudySettingRepository get() {
    // The provider is consulted anew on every call rather than cached in this factory.
    return provideStudySettingRepository(module, (SharedPreferences) refProvider.get());
  }

  public static RepositoryModule_ProvideStudySettingRepositoryFactory create(
      RepositoryModule module, Provider refProvider) {
    return new RepositoryModule_ProvideStudySettingRepositoryFactory(module, refProvider);
  }

  public static StudySettingRepository provideStudySettingRepository(RepositoryModule instance,
      SharedPreferences ref) {
    // A null from provideStudySettingRepository raises NullPointerException.
    return (StudySettingRepository) Preconditions.checkNotNullFromProvides(instance.provideStudySettingRepository(ref));
  }
}
