/*
 * Declares one method taking a VideoPhraseChatExplanationBugReportDialogFragment; implementing
 * classes decide what it sets on that fragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseChatExplanationBugReportDialogFragment_GeneratedInjector {
    void injectVideoPhraseChatExplanationBugReportDialogFragment(
            VideoPhraseChatExplanationBugReportDialogFragment videoPhraseChatExplanationBugReportDialogFragment);
}
