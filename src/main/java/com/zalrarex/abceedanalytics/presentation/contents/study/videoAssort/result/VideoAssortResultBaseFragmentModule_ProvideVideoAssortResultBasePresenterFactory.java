package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseUseCase;

/**
 * Builds VideoAssortResultBasePresenter through the module from a use case, a
 * LearningRecordPrefUseCase, a dispatcher and a store. Instances come only from create.
 */
public final class VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory implements b_2<VideoAssortResultBasePresenter> {
  private final VideoAssortResultBaseFragmentModule module;

  private final f_2<VideoAssortResultBaseUseCase> useCaseProvider;

  private final f_2<LearningRecordPrefUseCase> prefUseCaseProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<VideoAssortResultBaseStore> storeProvider;

  private VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory(
      VideoAssortResultBaseFragmentModule module,
      f_2<VideoAssortResultBaseUseCase> useCaseProvider,
      f_2<LearningRecordPrefUseCase> prefUseCaseProvider,
      f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoAssortResultBaseStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.prefUseCaseProvider = prefUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoAssortResultBasePresenter get() {
    // Every call resolves all four sources again. Whether the same presenter comes back depends on
    // the module and the sources, not on this class.
    return provideVideoAssortResultBasePresenter(module, useCaseProvider.get(), prefUseCaseProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory create(
      VideoAssortResultBaseFragmentModule module,
      f_2<VideoAssortResultBaseUseCase> useCaseProvider,
      f_2<LearningRecordPrefUseCase> prefUseCaseProvider,
      f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoAssortResultBaseStore> storeProvider) {
    return new VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory(module, useCaseProvider, prefUseCaseProvider, dispatcherProvider, storeProvider);
  }

  /**
   * The argument order mirrors the module method: use case, preference use case, dispatcher,
   * store. The result passes through e_2.d before it is returned.
   */
  public static VideoAssortResultBasePresenter provideVideoAssortResultBasePresenter(
      VideoAssortResultBaseFragmentModule instance, VideoAssortResultBaseUseCase useCase,
      LearningRecordPrefUseCase prefUseCase, FluxDispatcher dispatcher,
      VideoAssortResultBaseStore store) {
    return e_2.d(instance.provideVideoAssortResultBasePresenter(useCase, prefUseCase, dispatcher, store));
  }
}
