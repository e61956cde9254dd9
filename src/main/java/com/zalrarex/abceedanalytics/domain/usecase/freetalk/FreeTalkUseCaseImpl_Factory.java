/*
 * Lets Dagger build FreeTalkUseCaseImpl from two sources: a standalone free talk repository and an
 * onboarding data store. create() stores them, and each get() reads both once, casts them and
 * hands them to newInstance(), which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;

public final class FreeTalkUseCaseImpl_Factory implements Factory {
  private final Provider standaloneFreeTalkRepositoryProvider;

  private final Provider onboardingDataStoreProvider;

  private FreeTalkUseCaseImpl_Factory(
      Provider standaloneFreeTalkRepositoryProvider,
      Provider onboardingDataStoreProvider) {
    this.standaloneFreeTalkRepositoryProvider = standaloneFreeTalkRepositoryProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
  }

  /**
   * The repository source is read before the onboarding source, so if the first one throws, the
   * second is never asked.
   */
  @Override
  public FreeTalkUseCaseImpl get() {
    return newInstance((StandaloneFreeTalkRepository) standaloneFreeTalkRepositoryProvider.get(), (OnboardingDataStore) onboardingDataStoreProvider.get());
  }

  /**
   * Both parameters are Provider, so swapping them compiles but fails with ClassCastException in get().
   */
  public static FreeTalkUseCaseImpl_Factory create(
      Provider standaloneFreeTalkRepositoryProvider,
      Provider onboardingDataStoreProvider) {
    return new FreeTalkUseCaseImpl_Factory(standaloneFreeTalkRepositoryProvider, onboardingDataStoreProvider);
  }

  /**
   * This is the typed entry point for building the use case without Provider sources. Here the
   * compiler checks the argument order.
   */
  public static FreeTalkUseCaseImpl newInstance(
      StandaloneFreeTalkRepository standaloneFreeTalkRepository,
      OnboardingDataStore onboardingDataStore) {
    return new FreeTalkUseCaseImpl(standaloneFreeTalkRepository, onboardingDataStore);
  }
}
