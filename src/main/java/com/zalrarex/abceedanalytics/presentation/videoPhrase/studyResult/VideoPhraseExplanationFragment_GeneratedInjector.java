/*
 * Declares one method taking a VideoPhraseExplanationFragment; implementing classes decide what it
 * sets.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseExplanationFragment_GeneratedInjector {
  void injectVideoPhraseExplanationFragment(VideoPhraseExplanationFragment videoPhraseExplanationFragment);
}
