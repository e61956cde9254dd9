/*
 * Supplies VideoAssortExplanationPagePresenter instances. Each get() pulls a FluxDispatcher, a
 * VideoAssortExplanationPageUseCase and a VideoAssortExplanationPageStore from providers and
 * passes them to the page module's provideVideoAssortExplanationPagePresenter. Unlike the
 * explanation presenter, no my-word use case is involved. The static create builds the factory,
 * and the static provide method accepts ready instances.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageUseCase;

public final class VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPagePresenterFactory implements Factory<VideoAssortExplanationPagePresenter> {
  private final VideoAssortExplanationPageFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoAssortExplanationPageUseCase> useCaseProvider;

  private final Provider<VideoAssortExplanationPageStore> storeProvider;

  /**
   * The constructor only keeps references. Providers are not consulted until get().
   */
  private VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPagePresenterFactory(
      VideoAssortExplanationPageFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationPageUseCase> useCaseProvider,
      Provider<VideoAssortExplanationPageStore> storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoAssortExplanationPagePresenter get() {
    // Providers are queried left to right (dispatcher, use case, store) on every call. No result
    // is retained, so each get() runs the module method again.
    return provideVideoAssortExplanationPagePresenter(module, dispatcherProvider.get(), useCaseProvider.get(), storeProvider.get());
  }

  public static VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPagePresenterFactory create(
      VideoAssortExplanationPageFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationPageUseCase> useCaseProvider,
      Provider<VideoAssortExplanationPageStore> storeProvider) {
    return new VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPagePresenterFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  /**
   * The parameter order follows the module method. All four types are distinct, so a swap would
   * not compile.
   */
  public static VideoAssortExplanationPagePresenter provideVideoAssortExplanationPagePresenter(
      VideoAssortExplanationPageFragmentModule instance, FluxDispatcher dispatcher,
      VideoAssortExplanationPageUseCase videoAssortExplanationPageUseCase,
      VideoAssortExplanationPageStore store) {
    // Throws NullPointerException when the module returns null, so injection never receives a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortExplanationPagePresenter(dispatcher, videoAssortExplanationPageUseCase, store));
  }
}
