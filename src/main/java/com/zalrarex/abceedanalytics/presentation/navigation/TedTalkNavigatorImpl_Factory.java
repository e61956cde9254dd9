/*
 * Shared, stateless Dagger factory whose get and newInstance each return a newly constructed
 * TedTalkNavigatorImpl.
 */
package com.zalrarex.abceedanalytics.presentation.navigation;

import dagger.internal.Factory;

/**
 * A factory that can provide instances of {@link TedTalkNavigatorImpl}.
 */
public final class TedTalkNavigatorImpl_Factory implements Factory {
  @Override
  public TedTalkNavigatorImpl get() {
    return newInstance();
  }

  public static TedTalkNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TedTalkNavigatorImpl newInstance() {
    return new TedTalkNavigatorImpl();
  }

  /**
   * INSTANCE is built when this holder class is first loaded, and only create triggers that.
   */
  private static final class InstanceHolder {
    static final TedTalkNavigatorImpl_Factory INSTANCE = new TedTalkNavigatorImpl_Factory();
  }
}
