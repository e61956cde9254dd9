/*
 * Has the same class-name key and typed field as the BindsModule key class in this package, here
 * paired with KeyModule's provide.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport;

public final class FreetalkBugReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportViewModel";

  static FreetalkBugReportViewModel keepFieldType;
}
