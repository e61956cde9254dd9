/*
 * Builds OnboardRepositoryImpl objects from two providers: a SharedPreferences held as
 * permanentRefProvider and an OnboardingDataStore. get() reads them in that order and constructs a
 * new repository each time.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore;

public final class OnboardRepositoryImpl_Factory implements Factory {
  private final Provider permanentRefProvider;

  private final Provider onboardingDataStoreProvider;

  private OnboardRepositoryImpl_Factory(Provider permanentRefProvider,
      Provider onboardingDataStoreProvider) {
    this.permanentRefProvider = permanentRefProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
  }

  @Override
  public OnboardRepositoryImpl get() {
    // The permanentRefProvider value must be a SharedPreferences. If that cast fails, the data
    // store provider is never read, because Java evaluates arguments left to right.
    return newInstance((SharedPreferences) permanentRefProvider.get(), (OnboardingDataStore) onboardingDataStoreProvider.get());
  }

  public static OnboardRepositoryImpl_Factory create(Provider permanentRefProvider,
      Provider onboardingDataStoreProvider) {
    return new OnboardRepositoryImpl_Factory(permanentRefProvider, onboardingDataStoreProvider);
  }

  public static OnboardRepositoryImpl newInstance(SharedPreferences permanentRef,
      OnboardingDataStore onboardingDataStore) {
    return new OnboardRepositoryImpl(permanentRef, onboardingDataStore);
  }
}
