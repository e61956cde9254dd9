/*
 * Supplies VideoWithPhraseExplanationPresenter by calling the module's
 * provideVideoWithPhraseExplanationPresenter with a use case and a store, both taken from their
 * providers on every get. The static helper is the one place that calls the module, and it rejects
 * a null return. The constructor is private, so the factory is built through create.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationUseCase;

public final class VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationPresenterFactory implements Factory<VideoWithPhraseExplanationPresenter> {
  private final VideoWithPhraseExplanationFragmentModule module;

  private final Provider<VideoWithPhraseExplanationUseCase> useCaseProvider;

  private final Provider<VideoWithPhraseExplanationStore> storeProvider;

  private VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationPresenterFactory(
      VideoWithPhraseExplanationFragmentModule module,
      Provider<VideoWithPhraseExplanationUseCase> useCaseProvider,
      Provider<VideoWithPhraseExplanationStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoWithPhraseExplanationPresenter get() {
    // The use case is read before the store, matching the module method's order;
    // VideoWithPhraseExplanationPresenter_Factory passes the store first because the presenter
    // constructor takes it first.
    return provideVideoWithPhraseExplanationPresenter(module, useCaseProvider.get(), storeProvider.get());
  }

  public static VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationPresenterFactory create(
      VideoWithPhraseExplanationFragmentModule module,
      Provider<VideoWithPhraseExplanationUseCase> useCaseProvider,
      Provider<VideoWithPhraseExplanationStore> storeProvider) {
    // Only stores the module and providers; nothing is resolved until get.
    return new VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationPresenterFactory(module, useCaseProvider, storeProvider);
  }

  public static VideoWithPhraseExplanationPresenter provideVideoWithPhraseExplanationPresenter(
      VideoWithPhraseExplanationFragmentModule instance, VideoWithPhraseExplanationUseCase useCase,
      VideoWithPhraseExplanationStore store) {
    // Throws if the module returns null, so this path never gives the fragment a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoWithPhraseExplanationPresenter(useCase, store));
  }
}
