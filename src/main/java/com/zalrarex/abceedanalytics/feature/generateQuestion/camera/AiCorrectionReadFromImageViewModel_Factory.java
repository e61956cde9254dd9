/*
 * Creates AiCorrectionReadFromImageViewModel with no dependencies: create always returns one
 * shared factory, and each get builds a new view model through newInstance.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera;

import dagger.internal.Factory;

public final class AiCorrectionReadFromImageViewModel_Factory implements Factory<AiCorrectionReadFromImageViewModel> {
  @Override
  public AiCorrectionReadFromImageViewModel get() {
    return newInstance();
  }

  public static AiCorrectionReadFromImageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiCorrectionReadFromImageViewModel newInstance() {
    return new AiCorrectionReadFromImageViewModel();
  }

  /**
   * Loaded on the first create call, so the shared factory is built once and only when needed.
   */
  private static final class InstanceHolder {
    static final AiCorrectionReadFromImageViewModel_Factory INSTANCE = new AiCorrectionReadFromImageViewModel_Factory();
  }
}
