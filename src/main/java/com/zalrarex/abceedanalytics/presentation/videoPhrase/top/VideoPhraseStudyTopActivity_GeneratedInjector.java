/*
 * Declares the one method that injects dependencies into a VideoPhraseStudyTopActivity instance.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

public interface VideoPhraseStudyTopActivity_GeneratedInjector {
  void injectVideoPhraseStudyTopActivity(VideoPhraseStudyTopActivity videoPhraseStudyTopActivity);
}
