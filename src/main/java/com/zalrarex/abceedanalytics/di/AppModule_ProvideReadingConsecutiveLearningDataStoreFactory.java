/*
 * Supplies a ReadingConsecutiveLearningDataStore that
 * AppModule.provideReadingConsecutiveLearningDataStore builds from a Context. The factory holds
 * the module and a Context provider. get resolves the provider and delegates to the static method,
 * which calls the module and checks the result for null. No instance is stored, so repeated get
 * calls reach the module each time.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.datastore.ReadingConsecutiveLearningDataStore;

public final class AppModule_ProvideReadingConsecutiveLearningDataStoreFactory implements Factory<ReadingConsecutiveLearningDataStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideReadingConsecutiveLearningDataStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReadingConsecutiveLearningDataStore get() {
    return provideReadingConsecutiveLearningDataStore(module, contextProvider.get());
  }

  public static AppModule_ProvideReadingConsecutiveLearningDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideReadingConsecutiveLearningDataStoreFactory(module, contextProvider);
  }

  public static ReadingConsecutiveLearningDataStore provideReadingConsecutiveLearningDataStore(
      AppModule instance, Context context) {
    // A null return becomes a NullPointerException thrown from this line.
    return Preconditions.checkNotNullFromProvides(instance.provideReadingConsecutiveLearningDataStore(context));
  }
}
