/*
 * Builds an AiExplanationBugReportUseCase from three providers and the module's
 * provideAiExplanationBugReportUseCase. create() stores the module and the providers. Each get()
 * pulls a value from each provider in the order dispatcher, store, repository, then calls the
 * static provide method, which rejects a null result. Nothing is cached, so every get() calls the
 * module again.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportUseCase;

/**
 * Builds the bug report use case from the dispatcher, the store and the movie repository, in the module method's order.
 */
public final class AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportUseCaseFactory implements Factory<AiExplanationBugReportUseCase> {
  private final AiExplanationBugReportDialogFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Whether the use case receives the same store instance as the one injected into the fragment
   * depends on this provider, because each get() calls storeProvider.get() anew.
   */
  private final Provider<AiExplanationBugReportStore> storeProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportUseCaseFactory(AiExplanationBugReportDialogFragmentModule module, Provider<FluxDispatcher> dispatcherProvider, Provider<AiExplanationBugReportStore> storeProvider, Provider<MovieRepository> movieRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public AiExplanationBugReportUseCase get() {
    // All three providers are resolved before the module method runs, since Java evaluates the
    // arguments first; if any of them throws, the module is never called.
    return provideAiExplanationBugReportUseCase(module, dispatcherProvider.get(), storeProvider.get(), movieRepProvider.get());
  }

  public static AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportUseCaseFactory create(AiExplanationBugReportDialogFragmentModule module, Provider<FluxDispatcher> dispatcherProvider, Provider<AiExplanationBugReportStore> storeProvider, Provider<MovieRepository> movieRepProvider) {
    return new AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportUseCaseFactory(module, dispatcherProvider, storeProvider, movieRepProvider);
  }

  public static AiExplanationBugReportUseCase provideAiExplanationBugReportUseCase(AiExplanationBugReportDialogFragmentModule instance, FluxDispatcher dispatcher, AiExplanationBugReportStore store, MovieRepository movieRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiExplanationBugReportUseCase(dispatcher, store, movieRep));
  }
}
