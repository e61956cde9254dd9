/*
 * Hilt component contract that fills IssueReportActivity's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue;

public interface IssueReportActivity_GeneratedInjector {
  void injectIssueReportActivity(IssueReportActivity issueReportActivity);
}
