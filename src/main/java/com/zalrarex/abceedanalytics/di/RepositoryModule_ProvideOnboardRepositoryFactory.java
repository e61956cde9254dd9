package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;

/**
 * Builds an OnboardRepository from a SharedPreferences and an OnboardingDataStore. No instance is
 * kept between get() calls.
 */
public final class RepositoryModule_ProvideOnboardRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  /**
   * Feeds the SharedPreferences that the module receives as its permanent parameter.
   */
  private final f_2 permanentRefProvider;

  private final f_2 onboardingDataStoreProvider;

  private RepositoryModule_ProvideOnboardRepositoryFactory(RepositoryModule module,
      f_2 permanentRefProvider,
      f_2 onboardingDataStoreProvider) {
    this.module = module;
    this.permanentRefProvider = permanentRefProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
  }

  @Override
  public OnboardRepository get() {
    // Preferences are resolved first. Either cast throws ClassCastException on a wrong binding.
    return provideOnboardRepository(module, (SharedPreferences) permanentRefProvider.get(), (OnboardingDataStore) onboardingDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideOnboardRepositoryFactory create(RepositoryModule module,
      f_2 permanentRefProvider,
      f_2 onboardingDataStoreProvider) {
    return new RepositoryModule_ProvideOnboardRepositoryFactory(module, permanentRefProvider, onboardingDataStoreProvider);
  }

  public static OnboardRepository provideOnboardRepository(RepositoryModule instance,
      SharedPreferences permanent, OnboardingDataStore onboardingDataStore) {
    return (OnboardRepository) e_2.d(instance.provideOnboardRepository(permanent, onboardingDataStore));
  }
}
