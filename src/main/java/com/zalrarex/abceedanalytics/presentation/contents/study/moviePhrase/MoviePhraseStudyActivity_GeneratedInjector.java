/*
 * Declares one method that takes a MoviePhraseStudyActivity to have its dependencies injected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

public interface MoviePhraseStudyActivity_GeneratedInjector {
  void injectMoviePhraseStudyActivity(MoviePhraseStudyActivity moviePhraseStudyActivity);
}
