package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

/**
 * Builds a MovieSimplePhrasePresenter by passing five held dependencies to the module's
 * provideMovieSimplePhrasePresenter. It stores no result, so whether instances are shared is up to
 * the module, not this class.
 */
public final class MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory implements b_2 {
  private final MovieSimplePhrasePlayerFragmentModule module;

  private final f_2 useCaseProvider;

  private final f_2 studyTopBaseUseCaseProvider;

  private final f_2 simplePhraseInfoUseCaseProvider;

  private final f_2 dispatcherProvider;

  private final f_2 opLogUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory(
      MovieSimplePhrasePlayerFragmentModule module, f_2 useCaseProvider,
      f_2 studyTopBaseUseCaseProvider,
      f_2 simplePhraseInfoUseCaseProvider,
      f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.studyTopBaseUseCaseProvider = studyTopBaseUseCaseProvider;
    this.simplePhraseInfoUseCaseProvider = simplePhraseInfoUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhrasePresenter get() {
    // Arguments must stay in the module method's parameter order. A wrong cast fails with
    // ClassCastException only when get() runs, not when the factory is created.
    return provideMovieSimplePhrasePresenter(module, (MovieSimplePhraseUseCase) useCaseProvider.get(), (StudyTopBaseUseCase) studyTopBaseUseCaseProvider.get(), (MovieSimplePhraseInfoUseCase) simplePhraseInfoUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory create(
      MovieSimplePhrasePlayerFragmentModule module, f_2 useCaseProvider,
      f_2 studyTopBaseUseCaseProvider,
      f_2 simplePhraseInfoUseCaseProvider,
      f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory(module, useCaseProvider, studyTopBaseUseCaseProvider, simplePhraseInfoUseCaseProvider, dispatcherProvider, opLogUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the five dependencies can reach the module method
   * without this factory.
   */
  public static MovieSimplePhrasePresenter provideMovieSimplePhrasePresenter(
      MovieSimplePhrasePlayerFragmentModule instance, MovieSimplePhraseUseCase mspuc,
      StudyTopBaseUseCase stbuc, MovieSimplePhraseInfoUseCase mspiuc, FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    return (MovieSimplePhrasePresenter) e_2.d(instance.provideMovieSimplePhrasePresenter(mspuc, stbuc, mspiuc, dispatcher, oluc));
  }
}
