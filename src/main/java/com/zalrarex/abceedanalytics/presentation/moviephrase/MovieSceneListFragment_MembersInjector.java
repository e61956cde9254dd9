package com.zalrarex.abceedanalytics.presentation.moviephrase;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore;

/**
 * Assigns the fragment's presenter and sceneStore fields directly. Both fields must stay
 * non-private and the fragment must stay in this package.
 */
public final class MovieSceneListFragment_MembersInjector implements b_2<MovieSceneListFragment> {
  private final f_2<MovieSceneListPresenter> presenterProvider;

  private final f_2<MovieSceneListStore> sceneStoreProvider;

  private MovieSceneListFragment_MembersInjector(
      f_2<MovieSceneListPresenter> presenterProvider,
      f_2<MovieSceneListStore> sceneStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.sceneStoreProvider = sceneStoreProvider;
  }

  @Override
  public void injectMembers(MovieSceneListFragment instance) {
    // The presenter is assigned before sceneStore. If getting the presenter throws, sceneStore is
    // left unset.
    injectPresenter(instance, presenterProvider.get());
    injectSceneStore(instance, sceneStoreProvider.get());
  }

  public static b_2<MovieSceneListFragment> create(
      f_2<MovieSceneListPresenter> presenterProvider,
      f_2<MovieSceneListStore> sceneStoreProvider) {
    return new MovieSceneListFragment_MembersInjector(presenterProvider, sceneStoreProvider);
  }

  public static void injectPresenter(MovieSceneListFragment instance,
      MovieSceneListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSceneStore(MovieSceneListFragment instance,
      MovieSceneListStore sceneStore) {
    instance.sceneStore = sceneStore;
  }
}
