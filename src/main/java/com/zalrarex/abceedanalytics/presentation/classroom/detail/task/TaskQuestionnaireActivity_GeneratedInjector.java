/*
 * Declares the single hook a component uses to inject TaskQuestionnaireActivity.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task;

public interface TaskQuestionnaireActivity_GeneratedInjector {
    void injectTaskQuestionnaireActivity(
            TaskQuestionnaireActivity taskQuestionnaireActivity);
}
