/*
 * Entry point to which Hilt_TestResultActivity.inject() casts its component.
 */
package com.zalrarex.abceedanalytics.presentation.record.result;

public interface TestResultActivity_GeneratedInjector {
    void injectTestResultActivity(TestResultActivity TestResultActivity);
}
