/*
 * Builds VideoWithPhraseExplanationPresenter by calling its constructor directly with a store and
 * a use case taken from providers, without going through the module. get reads the store provider
 * before the use case provider. newInstance does the construction, so presenters can also be built
 * from values that are already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationUseCase;

public final class VideoWithPhraseExplanationPresenter_Factory implements Factory<VideoWithPhraseExplanationPresenter> {
  private final Provider<VideoWithPhraseExplanationStore> storeProvider;

  private final Provider<VideoWithPhraseExplanationUseCase> useCaseProvider;

  private VideoWithPhraseExplanationPresenter_Factory(
      Provider<VideoWithPhraseExplanationStore> storeProvider,
      Provider<VideoWithPhraseExplanationUseCase> useCaseProvider) {
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VideoWithPhraseExplanationPresenter get() {
    // Each get makes a new presenter; this factory keeps no instance between calls.
    return newInstance(storeProvider.get(), useCaseProvider.get());
  }

  public static VideoWithPhraseExplanationPresenter_Factory create(
      Provider<VideoWithPhraseExplanationStore> storeProvider,
      Provider<VideoWithPhraseExplanationUseCase> useCaseProvider) {
    return new VideoWithPhraseExplanationPresenter_Factory(storeProvider, useCaseProvider);
  }

  public static VideoWithPhraseExplanationPresenter newInstance(
      VideoWithPhraseExplanationStore store, VideoWithPhraseExplanationUseCase useCase) {
    // The store goes first and the use case second, matching the constructor; the module's
    // provider method takes them the other way round.
    return new VideoWithPhraseExplanationPresenter(store, useCase);
  }
}
