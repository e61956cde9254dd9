/*
 * Builds AchievementRepositoryImpl objects for injection from five providers: two network APIs,
 * the AccountRepository and two datastore objects. Each get resolves all five in declaration order
 * and constructs a fresh repository through newInstance. create is the only way to obtain the
 * factory, because its constructor is private.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.AchievementDataStore;
import com.zalrarex.abceedanalytics.data.datastore.ReadingConsecutiveLearningDataStore;
import com.zalrarex.abceedanalytics.data.network.AchievementApi;
import com.zalrarex.abceedanalytics.data.network.SessionsApi;

public final class AchievementRepositoryImpl_Factory implements Factory<AchievementRepositoryImpl> {
  private final Provider<AchievementApi> achievementApiProvider;

  private final Provider<SessionsApi> sessionsApiProvider;

  /**
   * Depends on another repository rather than on an API, so building this repository first needs
   * an AccountRepository from the graph.
   */
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AchievementDataStore> achievementDataStoreProvider;

  private final Provider<ReadingConsecutiveLearningDataStore> readingConsecutiveLearningDataStoreProvider;

  @Override
  public AchievementRepositoryImpl get() {
    // Arguments are resolved left to right. An exception from any provider stops construction and
    // propagates to the caller.
    return newInstance(achievementApiProvider.get(), sessionsApiProvider.get(), accountRepProvider.get(), achievementDataStoreProvider.get(), readingConsecutiveLearningDataStoreProvider.get());
  }

  /**
   * Stores the five providers without calling them.
   */
  private AchievementRepositoryImpl_Factory(Provider<AchievementApi> achievementApiProvider,
      Provider<SessionsApi> sessionsApiProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<AchievementDataStore> achievementDataStoreProvider,
      Provider<ReadingConsecutiveLearningDataStore> readingConsecutiveLearningDataStoreProvider) {
    this.achievementApiProvider = achievementApiProvider;
    this.sessionsApiProvider = sessionsApiProvider;
    this.accountRepProvider = accountRepProvider;
    this.achievementDataStoreProvider = achievementDataStoreProvider;
    this.readingConsecutiveLearningDataStoreProvider = readingConsecutiveLearningDataStoreProvider;
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public static AchievementRepositoryImpl_Factory create(
      Provider<AchievementApi> achievementApiProvider,
      Provider<SessionsApi> sessionsApiProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<AchievementDataStore> achievementDataStoreProvider,
      Provider<ReadingConsecutiveLearningDataStore> readingConsecutiveLearningDataStoreProvider) {
    return new AchievementRepositoryImpl_Factory(achievementApiProvider, sessionsApiProvider, accountRepProvider, achievementDataStoreProvider, readingConsecutiveLearningDataStoreProvider);
  }

  /**
   * Builds the repository directly from resolved values. The argument order must match the
   * AchievementRepositoryImpl constructor exactly.
   */
  public static AchievementRepositoryImpl newInstance(AchievementApi achievementApi,
      SessionsApi sessionsApi, AccountRepository accountRep,
      AchievementDataStore achievementDataStore,
      ReadingConsecutiveLearningDataStore readingConsecutiveLearningDataStore) {
    return new AchievementRepositoryImpl(achievementApi, sessionsApi, accountRep, achievementDataStore, readingConsecutiveLearningDataStore);
  }
}
