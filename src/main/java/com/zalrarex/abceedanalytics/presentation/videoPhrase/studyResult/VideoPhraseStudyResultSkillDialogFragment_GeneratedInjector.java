/*
 * Declares one method, its only member, that injects dependencies into a given
 * VideoPhraseStudyResultSkillDialogFragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseStudyResultSkillDialogFragment_GeneratedInjector {
  void injectVideoPhraseStudyResultSkillDialogFragment(
      VideoPhraseStudyResultSkillDialogFragment videoPhraseStudyResultSkillDialogFragment);
}
