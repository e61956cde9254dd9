/*
 * Supplies NoticeStore objects with no dependencies. create returns one lazily created shared
 * factory, yet each get still constructs a fresh store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.notice;

import dagger.internal.Factory;

public final class NoticeStore_Factory implements Factory<NoticeStore> {
  @Override
  public NoticeStore get() {
    return newInstance();
  }

  public static NoticeStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticeStore newInstance() {
    return new NoticeStore();
  }

  private static final class InstanceHolder {
    static final NoticeStore_Factory INSTANCE = new NoticeStore_Factory();
  }
}
