/*
 * Wraps KeyModule.provide as a Factory whose get boxes its true result into a Boolean, and create
 * hands out one shared instance.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport;

import dagger.internal.Factory;

public final class FreetalkBugReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreetalkBugReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreetalkBugReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, by JVM class initialization, when create first touches this holder.
   */
  private static final class InstanceHolder {
    static final FreetalkBugReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreetalkBugReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
