/*
 * Supplies VideoAssortExplanationPresenter instances to Dagger. Each get() pulls a FluxDispatcher,
 * a VideoAssortExplanationUseCase, a SyncMyWordManageUseCase and a VideoAssortExplanationStore
 * from their providers and passes them to the module's provideVideoAssortExplanationPresenter. The
 * static create builds the factory, and the static provide method serves callers that already hold
 * the four instances.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationPresenterFactory implements Factory<VideoAssortExplanationPresenter> {
  /**
   * The module instance whose provide method does the real construction.
   */
  private final VideoAssortExplanationFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoAssortExplanationUseCase> useCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<VideoAssortExplanationStore> storeProvider;

  /**
   * The constructor only stores references. No provider is queried until get() runs.
   */
  private VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationPresenterFactory(
      VideoAssortExplanationFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<VideoAssortExplanationStore> storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoAssortExplanationPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // dispatcher, use case, my-word use case, store. This factory keeps no instance, so every
    // get() calls the module again.
    return provideVideoAssortExplanationPresenter(module, dispatcherProvider.get(), useCaseProvider.get(), myWordUseCaseProvider.get(), storeProvider.get());
  }

  public static VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationPresenterFactory create(
      VideoAssortExplanationFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<VideoAssortExplanationStore> storeProvider) {
    return new VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationPresenterFactory(module, dispatcherProvider, useCaseProvider, myWordUseCaseProvider, storeProvider);
  }

  /**
   * The parameter order mirrors the module method. Because all five types differ, swapping two
   * arguments fails to compile rather than miswiring.
   */
  public static VideoAssortExplanationPresenter provideVideoAssortExplanationPresenter(
      VideoAssortExplanationFragmentModule instance, FluxDispatcher dispatcher,
      VideoAssortExplanationUseCase videoAssortExplanationUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase,
      VideoAssortExplanationStore store) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // presenter is never handed to an injector.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortExplanationPresenter(dispatcher, videoAssortExplanationUseCase, syncMyWordManageUseCase, store));
  }
}
