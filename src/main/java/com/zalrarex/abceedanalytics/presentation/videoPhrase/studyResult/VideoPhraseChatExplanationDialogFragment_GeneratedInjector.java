/*
 * Declares one method taking a VideoPhraseChatExplanationDialogFragment; implementing classes
 * decide what it sets on the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseChatExplanationDialogFragment_GeneratedInjector {
    void injectVideoPhraseChatExplanationDialogFragment(
            VideoPhraseChatExplanationDialogFragment videoPhraseChatExplanationDialogFragment);
}
