/*
 * Declares one method through which a MovieSceneListFragment gets its fields injected.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

public interface MovieSceneListFragment_GeneratedInjector {
  void injectMovieSceneListFragment(MovieSceneListFragment movieSceneListFragment);
}
