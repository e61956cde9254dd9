/*
 * Builds OperationLogRepositoryImpl objects, which take no dependencies.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;

public final class OperationLogRepositoryImpl_Factory implements Factory {
  @Override
  public OperationLogRepositoryImpl get() {
    return newInstance();
  }

  public static OperationLogRepositoryImpl_Factory create() {
    // Every call returns the same shared factory. The JVM creates it once, thread-safely, when
    // InstanceHolder is first initialized, so no locking is needed here.
    return InstanceHolder.INSTANCE;
  }

  public static OperationLogRepositoryImpl newInstance() {
    return new OperationLogRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final OperationLogRepositoryImpl_Factory INSTANCE = new OperationLogRepositoryImpl_Factory();
  }
}
