/*
 * Supplies new AiCorrectionQuestionSelectIntentFactory objects through Dagger's Factory interface.
 * The factory holds no state, so one shared copy serves every caller, and each get builds a fresh
 * instance.
 */
package com.zalrarex.abceedanalytics.presentation.navigation;

import dagger.internal.Factory;

/**
 * A factory that can provide instances of {@link AiCorrectionQuestionSelectIntentFactory}.
 */
public final class AiCorrectionQuestionSelectIntentFactory_Factory implements Factory {
  @Override
  public AiCorrectionQuestionSelectIntentFactory get() {
    return newInstance();
  }

  public static AiCorrectionQuestionSelectIntentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiCorrectionQuestionSelectIntentFactory newInstance() {
    return new AiCorrectionQuestionSelectIntentFactory();
  }

  /**
   * This holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final AiCorrectionQuestionSelectIntentFactory_Factory INSTANCE = new AiCorrectionQuestionSelectIntentFactory_Factory();
  }
}
