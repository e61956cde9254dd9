/*
 * Declares one method, its only member, that injects dependencies into a given
 * VideoPhraseStudyResultQuestionListFragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseStudyResultQuestionListFragment_GeneratedInjector {
  void injectVideoPhraseStudyResultQuestionListFragment(
      VideoPhraseStudyResultQuestionListFragment videoPhraseStudyResultQuestionListFragment);
}
