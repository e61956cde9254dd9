/*
 * Supplies a ReadingConsecutiveLearningStore from the ConsecutiveLearningModule object. The module
 * call takes no inputs, so one shared factory instance serves every caller. Both get() and the
 * static method delegate to the module, and a null result from it ends in a NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;

public final class ConsecutiveLearningModule_ProvideReadingConsecutiveLearningStoreFactory implements Factory<ReadingConsecutiveLearningStore> {
  @Override
  public ReadingConsecutiveLearningStore get() {
    return provideReadingConsecutiveLearningStore();
  }

  public static ConsecutiveLearningModule_ProvideReadingConsecutiveLearningStoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ReadingConsecutiveLearningStore provideReadingConsecutiveLearningStore() {
    return Preconditions.checkNotNullFromProvides(ConsecutiveLearningModule.INSTANCE.provideReadingConsecutiveLearningStore());
  }

  /**
   * With this holder idiom the JVM creates INSTANCE once, on the first create() call, under
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    static final ConsecutiveLearningModule_ProvideReadingConsecutiveLearningStoreFactory INSTANCE = new ConsecutiveLearningModule_ProvideReadingConsecutiveLearningStoreFactory();
  }
}
