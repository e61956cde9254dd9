/*
 * Supplies the ResultVideoWithReadingPresenter through the module's
 * provideResultVideoWithReadingPresenter, which receives the store, the result-video use case, the
 * study-time use case and the dispatcher. The module method gets four arguments, while
 * ResultVideoWithReadingPresenter_Factory builds the presenter straight from the store, the
 * study-time use case and the dispatcher, with no use case, so the two routes differ in what they
 * pass.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoUseCase;

public final class ResultVideoWithReadingFragmentModule_ProvideResultVideoWithReadingPresenterFactory implements Factory<ResultVideoWithReadingPresenter> {
  private final ResultVideoWithReadingFragmentModule module;

  private final Provider<ResultVideoStore> storeProvider;

  private final Provider<ResultVideoUseCase> useCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private ResultVideoWithReadingFragmentModule_ProvideResultVideoWithReadingPresenterFactory(
      ResultVideoWithReadingFragmentModule module, Provider<ResultVideoStore> storeProvider,
      Provider<ResultVideoUseCase> useCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResultVideoWithReadingPresenter get() {
    // Resolves the four providers in the order store, use case, study time, dispatcher, and does
    // so on every call, so a fresh presenter is requested each time unless a provider is scoped.
    return provideResultVideoWithReadingPresenter(module, storeProvider.get(), useCaseProvider.get(), studyTimeUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ResultVideoWithReadingFragmentModule_ProvideResultVideoWithReadingPresenterFactory create(
      ResultVideoWithReadingFragmentModule module, Provider<ResultVideoStore> storeProvider,
      Provider<ResultVideoUseCase> useCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new ResultVideoWithReadingFragmentModule_ProvideResultVideoWithReadingPresenterFactory(module, storeProvider, useCaseProvider, studyTimeUseCaseProvider, dispatcherProvider);
  }

  public static ResultVideoWithReadingPresenter provideResultVideoWithReadingPresenter(
      ResultVideoWithReadingFragmentModule instance, ResultVideoStore store,
      ResultVideoUseCase rvuc, StudyTimeUseCase stuc, FluxDispatcher dispatcher) {
    // Forwards to the module and throws if it returns null, so an injected presenter is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideResultVideoWithReadingPresenter(store, rvuc, stuc, dispatcher));
  }
}
