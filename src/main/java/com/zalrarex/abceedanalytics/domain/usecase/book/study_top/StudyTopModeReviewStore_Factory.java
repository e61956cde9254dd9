/*
 * Supplies StudyTopModeReviewStore objects for Dagger. The store has no dependencies, so a single
 * factory is shared, yet each get call still builds a new store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top;

import dagger.internal.Factory;

public final class StudyTopModeReviewStore_Factory implements Factory {
  @Override
  public StudyTopModeReviewStore get() {
    return newInstance();
  }

  public static StudyTopModeReviewStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudyTopModeReviewStore newInstance() {
    return new StudyTopModeReviewStore();
  }

  /**
   * JVM class loading creates INSTANCE once, the first time create uses it.
   */
  private static final class InstanceHolder {
    static final StudyTopModeReviewStore_Factory INSTANCE = new StudyTopModeReviewStore_Factory();
  }
}
