/*
 * Supplies VibrationFeedback through its no-argument constructor: get builds a new object on every
 * call, while create returns one shared factory.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer;

import dagger.internal.Factory;

public final class VibrationFeedback_Factory implements Factory<VibrationFeedback> {
  @Override
  public VibrationFeedback get() {
    return newInstance();
  }

  public static VibrationFeedback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VibrationFeedback newInstance() {
    return new VibrationFeedback();
  }

  /**
   * The holder class is loaded on the first create call, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    static final VibrationFeedback_Factory INSTANCE = new VibrationFeedback_Factory();
  }
}
