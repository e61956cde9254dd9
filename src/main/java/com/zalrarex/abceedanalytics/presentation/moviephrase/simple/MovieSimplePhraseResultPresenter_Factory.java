package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Builds a MovieSimplePhraseResultPresenter from a dispatcher source and an operation-log source.
 */
public final class MovieSimplePhraseResultPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 opLogUseCaseProvider;

  private MovieSimplePhraseResultPresenter_Factory(f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseResultPresenter get() {
    // Every call constructs a new presenter, using whatever the two sources return at that moment.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseResultPresenter_Factory create(
      f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieSimplePhraseResultPresenter_Factory(dispatcherProvider, opLogUseCaseProvider);
  }

  /**
   * Constructs the presenter directly, for callers that already hold both dependencies.
   */
  public static MovieSimplePhraseResultPresenter newInstance(FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    return new MovieSimplePhraseResultPresenter(dispatcher, oluc);
  }
}
