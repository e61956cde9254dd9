/*
 * Builds StudySettingRepositoryImpl objects from a single SharedPreferences provider.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

public final class StudySettingRepositoryImpl_Factory implements Factory {
  private final Provider refProvider;

  private StudySettingRepositoryImpl_Factory(Provider refProvider) {
    this.refProvider = refProvider;
  }

  @Override
  public StudySettingRepositoryImpl get() {
    // The provider is read on each call and a fresh repository is built from its value. A value
    // that is not a SharedPreferences throws ClassCastException.
    return newInstance((SharedPreferences) refProvider.get());
  }

  public static StudySettingRepositoryImpl_Factory create(Provider refProvider) {
    return new StudySettingRepositoryImpl_Factory(refProvider);
  }

  public static StudySettingRepositoryImpl newInstance(SharedPreferences ref) {
    return new StudySettingRepositoryImpl(ref);
  }
}
