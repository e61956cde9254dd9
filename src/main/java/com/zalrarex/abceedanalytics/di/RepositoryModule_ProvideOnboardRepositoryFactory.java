/*
 * Supplies an OnboardRepository: get() reads SharedPreferences from permanentRefProvider and an
 * OnboardingDataStore from onboardingDataStoreProvider, then passes both, with the module, to
 * provideOnboardRepository. That static method calls the module method and throws
 * NullPointerException if it returns null. Each get() calls the module again, and no instance is
 * kept here.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;

public final class RepositoryModule_ProvideOnboardRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Yields the SharedPreferences that the module receives as permanent.
   */
  private final Provider permanentRefProvider;

  private final Provider onboardingDataStoreProvider;

  private RepositoryModule_ProvideOnboardRepositoryFactory(RepositoryModule module,
      Provider permanentRefProvider,
      Provider onboardingDataStoreProvider) {
    this.module = module;
    this.permanentRefProvider = permanentRefProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
  }

  @Override
  public OnboardRepository get() {
    // The preferences are read and cast first; a wrong type from either provider throws
    // ClassCastException before the module is called.
    return provideOnboardRepository(module, (SharedPreferences) permanentRefProvider.get(), (OnboardingDataStore) onboardingDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideOnboardRepositoryFactory create(RepositoryModule module,
      Provider permanentRefProvider,
      Provider onboardingDataStoreProvider) {
    return new RepositoryModule_ProvideOnboardRepositoryFactory(module, permanentRefProvider, onboardingDataStoreProvider);
  }

  public static OnboardRepository provideOnboardRepository(RepositoryModule instance,
      SharedPreferences permanent, OnboardingDataStore onboardingDataStore) {
    return (OnboardRepository) Preconditions.checkNotNullFromProvides(instance.provideOnboardRepository(permanent, onboardingDataStore));
  }
}
