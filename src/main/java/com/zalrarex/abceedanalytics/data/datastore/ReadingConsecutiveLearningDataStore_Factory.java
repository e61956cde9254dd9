/*
 * Supplies ReadingConsecutiveLearningDataStore objects through Dagger's Factory interface. Unlike
 * the Context-based stores, this one takes an androidx DataStore: get() pulls that DataStore from
 * the stored provider and passes it to newInstance, so each call wraps whatever DataStore the
 * provider returns in a new object.
 */
package com.zalrarex.abceedanalytics.data.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadingConsecutiveLearningDataStore_Factory implements Factory<ReadingConsecutiveLearningDataStore> {
  private final Provider<DataStore> dataStoreProvider;

  private ReadingConsecutiveLearningDataStore_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ReadingConsecutiveLearningDataStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static ReadingConsecutiveLearningDataStore_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new ReadingConsecutiveLearningDataStore_Factory(dataStoreProvider);
  }

  /**
   * Passes the DataStore through unchanged to the constructor; callers holding one can skip the
   * provider.
   */
  public static ReadingConsecutiveLearningDataStore newInstance(DataStore dataStore) {
    return new ReadingConsecutiveLearningDataStore(dataStore);
  }
}
