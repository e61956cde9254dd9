/*
 * Stateless Dagger factory for TalkCafeEntryNavigatorImpl; create returns a single shared factory,
 * and each get builds a new navigator with no dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.navigation;

import dagger.internal.Factory;

/**
 * A factory that can provide instances of {@link TalkCafeEntryNavigatorImpl}.
 */
public final class TalkCafeEntryNavigatorImpl_Factory implements Factory {
  @Override
  public TalkCafeEntryNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the same object every time; it is held in InstanceHolder and built on first use.
   */
  public static TalkCafeEntryNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalkCafeEntryNavigatorImpl newInstance() {
    return new TalkCafeEntryNavigatorImpl();
  }

  private static final class InstanceHolder {
    static final TalkCafeEntryNavigatorImpl_Factory INSTANCE = new TalkCafeEntryNavigatorImpl_Factory();
  }
}
