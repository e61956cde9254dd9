/*
 * Stateless Dagger factory for TranscriptNavigatorImpl; callers get the one shared factory through
 * create, and every get constructs a new navigator.
 */
package com.zalrarex.abceedanalytics.presentation.navigation;

import dagger.internal.Factory;

/**
 * A factory that can provide instances of {@link TranscriptNavigatorImpl}.
 */
public final class TranscriptNavigatorImpl_Factory implements Factory {
  @Override
  public TranscriptNavigatorImpl get() {
    return newInstance();
  }

  public static TranscriptNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranscriptNavigatorImpl newInstance() {
    return new TranscriptNavigatorImpl();
  }

  /**
   * Uses the holder idiom: building INSTANCE waits until create first reads it.
   */
  private static final class InstanceHolder {
    static final TranscriptNavigatorImpl_Factory INSTANCE = new TranscriptNavigatorImpl_Factory();
  }
}
