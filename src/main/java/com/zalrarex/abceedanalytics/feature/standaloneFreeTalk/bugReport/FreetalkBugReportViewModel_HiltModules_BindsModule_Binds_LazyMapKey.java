/*
 * Stores the view model's fully qualified class name as a string key, next to a field declared
 * with that class's type.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport;

public final class FreetalkBugReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportViewModel";

  static FreetalkBugReportViewModel keepFieldType;
}
