/*
 * Creates a MovieSimplePhraseQuestionPresenter through its two-argument constructor, taking a
 * FluxDispatcher and an OperationLogUseCase from providers. Unlike the question module's provides
 * method, it receives no pronounce training use case. get reads both providers on each call, and
 * newInstance builds the presenter directly.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class MovieSimplePhraseQuestionPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhraseQuestionPresenter_Factory(Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseQuestionPresenter get() {
    // The dispatcher is fetched before the operation log use case; each cast fails if its provider
    // supplies another type.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseQuestionPresenter_Factory create(
      Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhraseQuestionPresenter_Factory(dispatcherProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhraseQuestionPresenter newInstance(FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    return new MovieSimplePhraseQuestionPresenter(dispatcher, oluc);
  }
}
