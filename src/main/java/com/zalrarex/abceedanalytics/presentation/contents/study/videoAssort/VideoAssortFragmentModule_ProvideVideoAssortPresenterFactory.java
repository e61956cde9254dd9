/*
 * Supplies a VideoAssortPresenter by passing a dispatcher, use case, my-word use case and store
 * from four providers to VideoAssortFragmentModule.provideVideoAssortPresenter. get resolves every
 * dependency on each call and delegates to the static provideVideoAssortPresenter, which takes
 * plain values instead of providers. A null from the module method raises a NullPointerException
 * and is never handed out.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class VideoAssortFragmentModule_ProvideVideoAssortPresenterFactory implements Factory<VideoAssortPresenter> {
  private final VideoAssortFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoAssortUseCase> useCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<VideoAssortStore> storeProvider;

  /**
   * Private; instances come only from create.
   */
  private VideoAssortFragmentModule_ProvideVideoAssortPresenterFactory(
      VideoAssortFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<VideoAssortStore> storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoAssortPresenter get() {
    // Arguments follow the module method's order: dispatcher, use case, my-word use case, store.
    // This differs from the VideoAssortPresenter constructor order used by
    // VideoAssortPresenter_Factory.
    return provideVideoAssortPresenter(module, dispatcherProvider.get(), useCaseProvider.get(), myWordUseCaseProvider.get(), storeProvider.get());
  }

  public static VideoAssortFragmentModule_ProvideVideoAssortPresenterFactory create(
      VideoAssortFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<VideoAssortStore> storeProvider) {
    return new VideoAssortFragmentModule_ProvideVideoAssortPresenterFactory(module, dispatcherProvider, useCaseProvider, myWordUseCaseProvider, storeProvider);
  }

  public static VideoAssortPresenter provideVideoAssortPresenter(
      VideoAssortFragmentModule instance, FluxDispatcher dispatcher, VideoAssortUseCase useCase,
      SyncMyWordManageUseCase myWordUseCase, VideoAssortStore store) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortPresenter(dispatcher, useCase, myWordUseCase, store));
  }
}
