/*
 * Exposes KeyModule.provide as a Dagger Factory. create always returns the single instance kept in
 * InstanceHolder, and both get and provide forward to KeyModule.provide, which returns true.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.bugReport;

import dagger.internal.Factory;

public final class TalkCafeBugReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalkCafeBugReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {

    return TalkCafeBugReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built only when create first reads it.
   */
  private static final class InstanceHolder {
    static final TalkCafeBugReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalkCafeBugReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
