/*
 * Fills the injected fields of a MovieScenePlayerFragment: the presenter, the movie info store,
 * the detail store and the consecutive learning manager. injectMembers resolves each provider once
 * and hands the value to a matching static setter that writes the field directly. The fragment's
 * fields must therefore be at least package-visible, since this class sits in the same package and
 * assigns them without setters.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

public final class MovieScenePlayerFragment_MembersInjector implements MembersInjector<MovieScenePlayerFragment> {
  private final Provider<MovieScenePresenter> presenterProvider;

  private final Provider<MovieSceneMovieInfoStore> storeProvider;

  private final Provider<MovieSceneDetailStore> detailStoreProvider;

  private final Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider;

  @Override
  public void injectMembers(MovieScenePlayerFragment instance) {
    // Fields are set one after another in this order, and each provider is resolved just before
    // its own assignment. If one provider throws, the fields set earlier stay assigned and the
    // later ones stay untouched.
    injectPresenter(instance, presenterProvider.get());
    injectStore(instance, storeProvider.get());
    injectDetailStore(instance, detailStoreProvider.get());
    injectConsecutiveLearningManager(instance, consecutiveLearningManagerProvider.get());
  }

  /**
   * The constructor only stores providers, and none of them are resolved until injectMembers runs.
   */
  private MovieScenePlayerFragment_MembersInjector(
      Provider<MovieScenePresenter> presenterProvider,
      Provider<MovieSceneMovieInfoStore> storeProvider,
      Provider<MovieSceneDetailStore> detailStoreProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
    this.detailStoreProvider = detailStoreProvider;
    this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, not the concrete class. Callers depend only on
   * injectMembers and the static setters.
   */
  public static MembersInjector<MovieScenePlayerFragment> create(
      Provider<MovieScenePresenter> presenterProvider,
      Provider<MovieSceneMovieInfoStore> storeProvider,
      Provider<MovieSceneDetailStore> detailStoreProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider) {
    return new MovieScenePlayerFragment_MembersInjector(presenterProvider, storeProvider, detailStoreProvider, consecutiveLearningManagerProvider);
  }

  /**
   * Each static setter performs a plain field assignment with no null check, so a null argument
   * leaves the fragment field null.
   */
  public static void injectConsecutiveLearningManager(MovieScenePlayerFragment instance,
      ConsecutiveLearningManager consecutiveLearningManager) {
    instance.consecutiveLearningManager = consecutiveLearningManager;
  }

  public static void injectDetailStore(MovieScenePlayerFragment instance,
      MovieSceneDetailStore detailStore) {
    instance.detailStore = detailStore;
  }

  public static void injectPresenter(MovieScenePlayerFragment instance,
      MovieScenePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(MovieScenePlayerFragment instance,
      MovieSceneMovieInfoStore store) {
    instance.store = store;
  }
}
