/*
 * Declares the single entry point that injects a QuestionBaseActivity's members.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer;

public interface QuestionBaseActivity_GeneratedInjector {
    void injectQuestionBaseActivity(QuestionBaseActivity activity);
}
