/*
 * Contract through which a component injects a TestResultDetailActivity's dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail;

public interface TestResultDetailActivity_GeneratedInjector {
  void injectTestResultDetailActivity(
      TestResultDetailActivity testResultDetailActivity);
}
