/*
 * Declares the single method a component uses to inject FreetalkBugReportActivity's dependencies.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport;

public interface FreetalkBugReportActivity_GeneratedInjector {
  void injectFreetalkBugReportActivity(FreetalkBugReportActivity freetalkBugReportActivity);
}
