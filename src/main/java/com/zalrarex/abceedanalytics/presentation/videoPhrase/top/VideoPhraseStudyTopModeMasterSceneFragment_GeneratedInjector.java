/*
 * Declares one method, which injects dependencies into a given
 * VideoPhraseStudyTopModeMasterSceneFragment instance.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

public interface VideoPhraseStudyTopModeMasterSceneFragment_GeneratedInjector {
  void injectVideoPhraseStudyTopModeMasterSceneFragment(
      VideoPhraseStudyTopModeMasterSceneFragment videoPhraseStudyTopModeMasterSceneFragment);
}
