/*
 * Declares the single entry point that injects a QuestionBaseFragment's members.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer;

public interface QuestionBaseFragment_GeneratedInjector {
    void injectQuestionBaseFragment(QuestionBaseFragment fragment);
}
