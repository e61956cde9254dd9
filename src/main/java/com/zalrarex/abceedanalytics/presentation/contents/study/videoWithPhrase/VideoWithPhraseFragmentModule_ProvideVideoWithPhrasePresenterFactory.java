/*
 * Supplies a VideoWithPhrasePresenter through a method on VideoWithPhraseFragmentModule, not
 * through the presenter's constructor. get() takes the use case, the my-word use case and the
 * store from their providers in that order. It passes them to the module method and rejects a null
 * result. The module method takes the use case first and the store last.
 * VideoWithPhrasePresenter_Factory passes the same three values to the constructor with the store
 * first.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class VideoWithPhraseFragmentModule_ProvideVideoWithPhrasePresenterFactory implements Factory<VideoWithPhrasePresenter> {
  private final VideoWithPhraseFragmentModule module;

  /**
   * Whether this and the store provider give a use case and a store that share state depends on
   * how each provider is scoped.
   */
  private final Provider<VideoWithPhraseUseCase> useCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<VideoWithPhraseStore> storeProvider;

  private VideoWithPhraseFragmentModule_ProvideVideoWithPhrasePresenterFactory(
      VideoWithPhraseFragmentModule module, Provider<VideoWithPhraseUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<VideoWithPhraseStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoWithPhrasePresenter get() {
    // Each call asks every provider once, so a new presenter is built on every get().
    return provideVideoWithPhrasePresenter(module, useCaseProvider.get(), myWordUseCaseProvider.get(), storeProvider.get());
  }

  public static VideoWithPhraseFragmentModule_ProvideVideoWithPhrasePresenterFactory create(
      VideoWithPhraseFragmentModule module, Provider<VideoWithPhraseUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<VideoWithPhraseStore> storeProvider) {
    return new VideoWithPhraseFragmentModule_ProvideVideoWithPhrasePresenterFactory(module, useCaseProvider, myWordUseCaseProvider, storeProvider);
  }

  public static VideoWithPhrasePresenter provideVideoWithPhrasePresenter(
      VideoWithPhraseFragmentModule module, VideoWithPhraseUseCase vwpuc,
      SyncMyWordManageUseCase smwmuc, VideoWithPhraseStore store) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideVideoWithPhrasePresenter(vwpuc, smwmuc, store));
  }
}
