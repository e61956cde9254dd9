/*
 * Declares one method taking a VideoPhraseQuestionAnswerHistoryActivity; implementing classes
 * decide what it sets on the activity.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseQuestionAnswerHistoryActivity_GeneratedInjector {
    void injectVideoPhraseQuestionAnswerHistoryActivity(
            VideoPhraseQuestionAnswerHistoryActivity videoPhraseQuestionAnswerHistoryActivity);
}
