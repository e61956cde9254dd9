/*
 * Hands Dagger a stateless factory for ConversationScenarioNavigatorImpl: create returns one
 * shared factory object, and get or newInstance constructs a new navigator on every call, with no
 * arguments.
 */
package com.zalrarex.abceedanalytics.presentation.navigation;

import dagger.internal.Factory;

/**
 * A factory that can provide instances of {@link ConversationScenarioNavigatorImpl}.
 */
public final class ConversationScenarioNavigatorImpl_Factory implements Factory {
  @Override
  public ConversationScenarioNavigatorImpl get() {
    return newInstance();
  }

  public static ConversationScenarioNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationScenarioNavigatorImpl newInstance() {
    return new ConversationScenarioNavigatorImpl();
  }

  /**
   * The JVM initializes INSTANCE once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    static final ConversationScenarioNavigatorImpl_Factory INSTANCE = new ConversationScenarioNavigatorImpl_Factory();
  }
}
