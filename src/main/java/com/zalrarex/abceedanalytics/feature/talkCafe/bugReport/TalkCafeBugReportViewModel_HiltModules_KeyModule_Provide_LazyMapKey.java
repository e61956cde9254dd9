package com.zalrarex.abceedanalytics.feature.talkCafe.bugReport;

/**
 * Holds the view model's class name used as the lazy map key.
 */
public final class TalkCafeBugReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TalkCafeBugReportViewModel keepFieldType;

  /**
   * Must equal TalkCafeBugReportViewModel's fully qualified name; update it on rename or move.
   */
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.talkCafe.bugReport.TalkCafeBugReportViewModel";

}
