/*
 * Exposes KeyModule.provide as a Dagger Factory. get() boxes its primitive true into a Boolean,
 * and create hands every caller one shared instance.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import dagger.internal.Factory;

public final class VideoPhraseBugReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoPhraseBugReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPhraseBugReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, when the first create call touches this holder, with no
   * explicit lock.
   */
  private static final class InstanceHolder {
    static final VideoPhraseBugReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPhraseBugReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
