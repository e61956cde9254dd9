/*
 * Declares the single method through which a StudyResultFragment receives its injected members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result;

public interface StudyResultFragment_GeneratedInjector {
  void injectStudyResultFragment(StudyResultFragment studyResultFragment);
}
