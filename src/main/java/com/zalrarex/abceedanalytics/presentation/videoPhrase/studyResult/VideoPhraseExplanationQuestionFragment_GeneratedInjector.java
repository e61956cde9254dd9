/*
 * Declares one method taking a VideoPhraseExplanationQuestionFragment; implementing classes decide
 * what it sets on it.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseExplanationQuestionFragment_GeneratedInjector {
  void injectVideoPhraseExplanationQuestionFragment(
      VideoPhraseExplanationQuestionFragment videoPhraseExplanationQuestionFragment);
}
