/*
 * Hands out ReadingConsecutiveLearningStore objects that need no dependencies, so one shared
 * factory instance can serve every caller of create.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement;

import dagger.internal.Factory;

public final class ReadingConsecutiveLearningStore_Factory implements Factory<ReadingConsecutiveLearningStore> {
  @Override
  public ReadingConsecutiveLearningStore get() {
    return newInstance();
  }

  public static ReadingConsecutiveLearningStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadingConsecutiveLearningStore newInstance() {
    return new ReadingConsecutiveLearningStore();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE on the first create call and initializes it once, with
   * no locking needed in create.
   */
  private static final class InstanceHolder {
    static final ReadingConsecutiveLearningStore_Factory INSTANCE = new ReadingConsecutiveLearningStore_Factory();
  }
}
