package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

public final class StudySettingRepositoryImpl_Factory implements b_2 {
  private final f_2 refProvider;

  private StudySettingRepositoryImpl_Factory(f_2 refProvider) {
    this.refProvider = refProvider;
  }

  @Override
  public StudySettingRepositoryImpl get() {
    // Each call wraps whatever SharedPreferences the provider returns in a new
    // StudySettingRepositoryImpl. No instance is cached here.
    return newInstance((SharedPreferences) refProvider.get());
  }

  public static StudySettingRepositoryImpl_Factory create(f_2 refProvider) {
    return new StudySettingRepositoryImpl_Factory(refProvider);
  }

  public static StudySettingRepositoryImpl newInstance(SharedPreferences ref) {
    return new StudySettingRepositoryImpl(ref);
  }
}
