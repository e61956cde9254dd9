/*
 * Contract that the activity component meets so the base activity can inject
 * VideoPhraseStudyActivity.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study;

public interface VideoPhraseStudyActivity_GeneratedInjector {
  void injectVideoPhraseStudyActivity(VideoPhraseStudyActivity videoPhraseStudyActivity);
}
