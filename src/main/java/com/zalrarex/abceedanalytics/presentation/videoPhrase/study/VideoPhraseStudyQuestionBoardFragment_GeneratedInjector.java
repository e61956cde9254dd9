/*
 * Contract that the fragment component meets so the base fragment can inject
 * VideoPhraseStudyQuestionBoardFragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study;

public interface VideoPhraseStudyQuestionBoardFragment_GeneratedInjector {
  void injectVideoPhraseStudyQuestionBoardFragment(VideoPhraseStudyQuestionBoardFragment videoPhraseStudyQuestionBoardFragment);
}
