package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore;

public final class OnboardRepositoryImpl_Factory implements b_2 {
  /**
   * permanentRefProvider is a separate preferences source from the ref used elsewhere. Any
   * SharedPreferences passes the cast, so wiring in the wrong one fails nowhere in this class.
   */
  private final f_2 permanentRefProvider;

  private final f_2 onboardingDataStoreProvider;

  private OnboardRepositoryImpl_Factory(f_2 permanentRefProvider,
      f_2 onboardingDataStoreProvider) {
    this.permanentRefProvider = permanentRefProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
  }

  @Override
  public OnboardRepositoryImpl get() {
    return newInstance((SharedPreferences) permanentRefProvider.get(), (OnboardingDataStore) onboardingDataStoreProvider.get());
  }

  public static OnboardRepositoryImpl_Factory create(f_2 permanentRefProvider,
      f_2 onboardingDataStoreProvider) {
    return new OnboardRepositoryImpl_Factory(permanentRefProvider, onboardingDataStoreProvider);
  }

  public static OnboardRepositoryImpl newInstance(SharedPreferences permanentRef,
      OnboardingDataStore onboardingDataStore) {
    return new OnboardRepositoryImpl(permanentRef, onboardingDataStore);
  }
}
