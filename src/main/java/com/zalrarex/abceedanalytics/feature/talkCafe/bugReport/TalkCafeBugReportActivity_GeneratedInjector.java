/*
 * Declares the method a Hilt component implements to inject TalkCafeBugReportActivity.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.bugReport;

public interface TalkCafeBugReportActivity_GeneratedInjector {
  void injectTalkCafeBugReportActivity(TalkCafeBugReportActivity talkCafeBugReportActivity);
}
