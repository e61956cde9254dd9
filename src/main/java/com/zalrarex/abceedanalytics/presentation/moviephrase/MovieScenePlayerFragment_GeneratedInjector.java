/*
 * Lets a component inject a MovieScenePlayerFragment's members through this single method.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

public interface MovieScenePlayerFragment_GeneratedInjector {
  void injectMovieScenePlayerFragment(MovieScenePlayerFragment movieScenePlayerFragment);
}
