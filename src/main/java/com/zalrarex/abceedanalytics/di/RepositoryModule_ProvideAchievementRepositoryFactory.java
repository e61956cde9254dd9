/*
 * Builds an AchievementRepository through the RepositoryModule instance. Its inputs are an
 * achievement API, the sessions API, the account repository and two local data stores, one for
 * achievements and one for reading consecutive learning. Dependencies are resolved only inside
 * get(), and the result must pass a not-null check before it is returned.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.AchievementDataStore;
import com.zalrarex.abceedanalytics.data.datastore.ReadingConsecutiveLearningDataStore;
import com.zalrarex.abceedanalytics.data.network.AchievementApi;
import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;

public final class RepositoryModule_ProvideAchievementRepositoryFactory implements Factory<AchievementRepository> {
  private final RepositoryModule module;

  private final Provider<AchievementApi> achievementApiProvider;

  private final Provider<SessionsApi> sessionsApiProvider;

  /**
   * Because AccountRepository is an input here, it must be resolvable before an
   * AchievementRepository can be made.
   */
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AchievementDataStore> achievementDataStoreProvider;

  private final Provider<ReadingConsecutiveLearningDataStore> readingConsecutiveLearningDataStoreProvider;

  /**
   * The constructor is private; create() is the only way in, and it stores the module and the five
   * providers as given.
   */
  private RepositoryModule_ProvideAchievementRepositoryFactory(RepositoryModule module,
      Provider<AchievementApi> achievementApiProvider,
      Provider<SessionsApi> sessionsApiProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<AchievementDataStore> achievementDataStoreProvider,
      Provider<ReadingConsecutiveLearningDataStore> readingConsecutiveLearningDataStoreProvider) {
    this.module = module;
    this.achievementApiProvider = achievementApiProvider;
    this.sessionsApiProvider = sessionsApiProvider;
    this.accountRepProvider = accountRepProvider;
    this.achievementDataStoreProvider = achievementDataStoreProvider;
    this.readingConsecutiveLearningDataStoreProvider = readingConsecutiveLearningDataStoreProvider;
  }

  @Override
  public AchievementRepository get() {
    // The five providers are resolved in parameter order and passed along with the module. A
    // failure in any of them stops construction before the module runs, and no result is cached
    // between calls.
    return provideAchievementRepository(module, achievementApiProvider.get(), sessionsApiProvider.get(), accountRepProvider.get(), achievementDataStoreProvider.get(), readingConsecutiveLearningDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideAchievementRepositoryFactory create(
      RepositoryModule module, Provider<AchievementApi> achievementApiProvider,
      Provider<SessionsApi> sessionsApiProvider, Provider<AccountRepository> accountRepProvider,
      Provider<AchievementDataStore> achievementDataStoreProvider,
      Provider<ReadingConsecutiveLearningDataStore> readingConsecutiveLearningDataStoreProvider) {
    return new RepositoryModule_ProvideAchievementRepositoryFactory(module, achievementApiProvider, sessionsApiProvider, accountRepProvider, achievementDataStoreProvider, readingConsecutiveLearningDataStoreProvider);
  }

  /**
   * The arguments are forwarded unchanged to the module's provideAchievementRepository, so callers
   * holding the instances can skip the factory.
   */
  public static AchievementRepository provideAchievementRepository(RepositoryModule instance,
      AchievementApi achievementApi, SessionsApi sessionsApi, AccountRepository accountRep,
      AchievementDataStore achievementDataStore,
      ReadingConsecutiveLearningDataStore readingConsecutiveLearningDataStore) {
    // A null return from the module is rejected with a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementRepository(achievementApi, sessionsApi, accountRep, achievementDataStore, readingConsecutiveLearningDataStore));
  }
}
