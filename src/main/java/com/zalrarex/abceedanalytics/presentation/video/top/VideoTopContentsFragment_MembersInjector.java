/*
 * Assigns the presenter, phrase store and scene store fields of a VideoTopContentsFragment from
 * three providers. Each injectMembers call fetches a value from every provider, so whether
 * fragments share instances depends only on what the providers return.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore;

public final class VideoTopContentsFragment_MembersInjector implements MembersInjector<VideoTopContentsFragment> {
  private final Provider<VideoTopContentsPresenter> presenterProvider;

  private final Provider<MovieSimplePhraseRecommendStore> phraseStoreProvider;

  private final Provider<MovieSceneDetailStore> movieSceneStoreProvider;

  private VideoTopContentsFragment_MembersInjector(
      Provider<VideoTopContentsPresenter> presenterProvider,
      Provider<MovieSimplePhraseRecommendStore> phraseStoreProvider,
      Provider<MovieSceneDetailStore> movieSceneStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.phraseStoreProvider = phraseStoreProvider;
    this.movieSceneStoreProvider = movieSceneStoreProvider;
  }

  @Override
  public void injectMembers(VideoTopContentsFragment instance) {
    // Fields are set in a fixed order, presenter then phraseStore then movieSceneStore, with one
    // get() per provider per call.
    injectPresenter(instance, presenterProvider.get());
    injectPhraseStore(instance, phraseStoreProvider.get());
    injectMovieSceneStore(instance, movieSceneStoreProvider.get());
  }

  /**
   * The only way to build an instance, because the constructor is private; the providers are kept
   * as they are and not called until injectMembers.
   */
  public static MembersInjector<VideoTopContentsFragment> create(
      Provider<VideoTopContentsPresenter> presenterProvider,
      Provider<MovieSimplePhraseRecommendStore> phraseStoreProvider,
      Provider<MovieSceneDetailStore> movieSceneStoreProvider) {
    return new VideoTopContentsFragment_MembersInjector(presenterProvider, phraseStoreProvider, movieSceneStoreProvider);
  }

  /**
   * These static setters write the fields directly, so the fields must stay visible within this
   * package, and a null argument is stored as is.
   */
  public static void injectPresenter(VideoTopContentsFragment instance,
      VideoTopContentsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhraseStore(VideoTopContentsFragment instance,
      MovieSimplePhraseRecommendStore phraseStore) {
    instance.phraseStore = phraseStore;
  }

  public static void injectMovieSceneStore(VideoTopContentsFragment instance,
      MovieSceneDetailStore movieSceneStore) {
    instance.movieSceneStore = movieSceneStore;
  }
}
