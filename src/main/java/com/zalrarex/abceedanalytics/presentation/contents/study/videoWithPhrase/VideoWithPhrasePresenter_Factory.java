/*
 * Builds a VideoWithPhrasePresenter through its constructor, with the store, the use case and the
 * my-word use case taken from providers. create() keeps the three providers, and each get() asks
 * each provider once and passes the values to newInstance. newInstance can also be called directly
 * with values already in hand. The arguments run store first, which differs from the module-based
 * factory, where the store comes last.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class VideoWithPhrasePresenter_Factory implements Factory<VideoWithPhrasePresenter> {
  private final Provider<VideoWithPhraseStore> storeProvider;

  private final Provider<VideoWithPhraseUseCase> useCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private VideoWithPhrasePresenter_Factory(Provider<VideoWithPhraseStore> storeProvider,
      Provider<VideoWithPhraseUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  @Override
  public VideoWithPhrasePresenter get() {
    // Providers are asked in the order store, use case, my-word use case, the same order as the
    // constructor's parameters.
    return newInstance(storeProvider.get(), useCaseProvider.get(), myWordUseCaseProvider.get());
  }

  public static VideoWithPhrasePresenter_Factory create(
      Provider<VideoWithPhraseStore> storeProvider,
      Provider<VideoWithPhraseUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    return new VideoWithPhrasePresenter_Factory(storeProvider, useCaseProvider, myWordUseCaseProvider);
  }

  public static VideoWithPhrasePresenter newInstance(VideoWithPhraseStore store,
      VideoWithPhraseUseCase vwpuc, SyncMyWordManageUseCase smwmuc) {
    // A new presenter is built on every call; newInstance caches nothing.
    return new VideoWithPhrasePresenter(store, vwpuc, smwmuc);
  }
}
