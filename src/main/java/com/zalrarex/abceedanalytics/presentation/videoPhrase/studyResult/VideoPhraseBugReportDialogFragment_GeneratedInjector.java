/*
 * Declares one method taking a VideoPhraseBugReportDialogFragment; the classes that implement it
 * decide what it sets on the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseBugReportDialogFragment_GeneratedInjector {
    void injectVideoPhraseBugReportDialogFragment(
            VideoPhraseBugReportDialogFragment videoPhraseBugReportDialogFragment);
}
