package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Creates MovieSimplePhraseQuestionPresenter directly by constructor from a dispatcher and an
 * OperationLogUseCase. It does not take the pronounce use case that the module path passes.
 */
public final class MovieSimplePhraseQuestionPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 opLogUseCaseProvider;

  private MovieSimplePhraseQuestionPresenter_Factory(f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseQuestionPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseQuestionPresenter_Factory create(
      f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieSimplePhraseQuestionPresenter_Factory(dispatcherProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhraseQuestionPresenter newInstance(FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    // Argument order must track the presenter constructor; a change there breaks this call.
    return new MovieSimplePhraseQuestionPresenter(dispatcher, oluc);
  }
}
