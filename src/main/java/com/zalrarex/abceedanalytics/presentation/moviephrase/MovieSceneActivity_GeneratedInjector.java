/*
 * Declares one method through which a MovieSceneActivity gets its fields injected.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

public interface MovieSceneActivity_GeneratedInjector {
  void injectMovieSceneActivity(MovieSceneActivity movieSceneActivity);
}
