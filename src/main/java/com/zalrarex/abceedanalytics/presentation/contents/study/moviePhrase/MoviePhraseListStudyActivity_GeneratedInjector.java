/*
 * Declares one method that takes a MoviePhraseListStudyActivity to have its dependencies injected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

public interface MoviePhraseListStudyActivity_GeneratedInjector {
  void injectMoviePhraseListStudyActivity(MoviePhraseListStudyActivity moviePhraseListStudyActivity);
}
