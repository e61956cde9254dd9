/*
 * Supplies VideoAssortResultBasePresenter by asking the module to build it from a
 * VideoAssortResultBaseUseCase, a LearningRecordPrefUseCase, a FluxDispatcher and a
 * VideoAssortResultBaseStore. create captures the module and the four providers. get resolves each
 * provider on every call and forwards them to the static provide method. The store type is the
 * same one the use-case factory in this package consumes, so presenter and use case share a store
 * only if the store provider returns the same instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseUseCase;

public final class VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory implements Factory<VideoAssortResultBasePresenter> {
  private final VideoAssortResultBaseFragmentModule module;

  private final Provider<VideoAssortResultBaseUseCase> useCaseProvider;

  private final Provider<LearningRecordPrefUseCase> prefUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoAssortResultBaseStore> storeProvider;

  /**
   * Private, so only create builds instances, and it calls no provider.
   */
  private VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory(
      VideoAssortResultBaseFragmentModule module,
      Provider<VideoAssortResultBaseUseCase> useCaseProvider,
      Provider<LearningRecordPrefUseCase> prefUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortResultBaseStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.prefUseCaseProvider = prefUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoAssortResultBasePresenter get() {
    // Providers are resolved left to right: use case, preference use case, dispatcher, then store.
    // A throwing provider aborts the build before the module is called.
    return provideVideoAssortResultBasePresenter(module, useCaseProvider.get(), prefUseCaseProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory create(
      VideoAssortResultBaseFragmentModule module,
      Provider<VideoAssortResultBaseUseCase> useCaseProvider,
      Provider<LearningRecordPrefUseCase> prefUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortResultBaseStore> storeProvider) {
    return new VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory(module, useCaseProvider, prefUseCaseProvider, dispatcherProvider, storeProvider);
  }

  /**
   * The argument order mirrors the module method: use case, preference use case, dispatcher,
   * store. The result passes through Preconditions.d before it is returned.
   */
  public static VideoAssortResultBasePresenter provideVideoAssortResultBasePresenter(
      VideoAssortResultBaseFragmentModule instance, VideoAssortResultBaseUseCase useCase,
      LearningRecordPrefUseCase prefUseCase, FluxDispatcher dispatcher,
      VideoAssortResultBaseStore store) {
    // A null presenter from the module becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortResultBasePresenter(useCase, prefUseCase, dispatcher, store));
  }
}
