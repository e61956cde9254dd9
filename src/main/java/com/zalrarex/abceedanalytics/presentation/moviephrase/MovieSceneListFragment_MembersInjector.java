/*
 * Sets the presenter and sceneStore fields of a MovieSceneListFragment from two providers held
 * since construction. injectMembers resolves and writes the presenter before the store, each
 * through a static setter that assigns the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore;

public final class MovieSceneListFragment_MembersInjector implements MembersInjector<MovieSceneListFragment> {
  private final Provider<MovieSceneListPresenter> presenterProvider;

  private final Provider<MovieSceneListStore> sceneStoreProvider;

  private MovieSceneListFragment_MembersInjector(
      Provider<MovieSceneListPresenter> presenterProvider,
      Provider<MovieSceneListStore> sceneStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.sceneStoreProvider = sceneStoreProvider;
  }

  @Override
  public void injectMembers(MovieSceneListFragment instance) {
    // A second call resolves both providers again and overwrites what the fragment already holds.
    injectPresenter(instance, presenterProvider.get());
    injectSceneStore(instance, sceneStoreProvider.get());
  }

  public static MembersInjector<MovieSceneListFragment> create(
      Provider<MovieSceneListPresenter> presenterProvider,
      Provider<MovieSceneListStore> sceneStoreProvider) {
    return new MovieSceneListFragment_MembersInjector(presenterProvider, sceneStoreProvider);
  }

  public static void injectPresenter(MovieSceneListFragment instance,
      MovieSceneListPresenter presenter) {
    // Can be called alone to replace just the presenter.
    instance.presenter = presenter;
  }

  public static void injectSceneStore(MovieSceneListFragment instance,
      MovieSceneListStore sceneStore) {
    // Direct assignment with no null check, so sceneStore must be visible from this package.
    instance.sceneStore = sceneStore;
  }
}
