/*
 * Supplies the MovieOnePhraseDetailPresenter through
 * MovieOnePhraseFragmentModule.provideMovieOnePhrasePresenter rather than through the presenter's
 * constructor. The factory keeps the module and six Provider sources. Each get() reads all six in
 * order (info use case, study-top use case, study-measure use case, dispatcher, account use case,
 * log use case), casts them, and passes them to the static provide method. That method calls the
 * module and uses Preconditions.checkNotNullFromProvides to turn a null presenter into a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase;

public final class MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePresenterFactory implements Factory {
  private final MovieOnePhraseFragmentModule module;

  /**
   * Source of the MovieSimplePhraseInfoUseCase, the type that
   * MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory produces.
   */
  private final Provider simplePhraseInfoUseCaseProvider;

  private final Provider studyTopUseCaseProvider;

  /**
   * Source of the MovieSimplePhraseStudyMeasureUseCase, the type made by
   * MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory.
   */
  private final Provider studyMeasureUseCaseProvider;

  private final Provider dispatcherProvider;

  private final Provider accountUseCaseProvider;

  private final Provider opLogUseCaseProvider;

  @Override
  public MovieOnePhraseDetailPresenter get() {
    // Sources are read in field order, once each per call. An exception from any of them stops the
    // call before the module is reached.
    return provideMovieOnePhrasePresenter(module, (MovieSimplePhraseInfoUseCase) simplePhraseInfoUseCaseProvider.get(), (StudyTopBaseUseCase) studyTopUseCaseProvider.get(), (MovieSimplePhraseStudyMeasureUseCase) studyMeasureUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  private MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePresenterFactory(
      MovieOnePhraseFragmentModule module,
      Provider simplePhraseInfoUseCaseProvider,
      Provider studyTopUseCaseProvider,
      Provider studyMeasureUseCaseProvider,
      Provider dispatcherProvider,
      Provider accountUseCaseProvider,
      Provider opLogUseCaseProvider) {
    this.module = module;
    this.simplePhraseInfoUseCaseProvider = simplePhraseInfoUseCaseProvider;
    this.studyTopUseCaseProvider = studyTopUseCaseProvider;
    this.studyMeasureUseCaseProvider = studyMeasureUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  /**
   * The six Provider arguments are positional and indistinguishable by type, so their order must match
   * the constructor exactly.
   */
  public static MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePresenterFactory create(
      MovieOnePhraseFragmentModule module,
      Provider simplePhraseInfoUseCaseProvider,
      Provider studyTopUseCaseProvider,
      Provider studyMeasureUseCaseProvider,
      Provider dispatcherProvider,
      Provider accountUseCaseProvider,
      Provider opLogUseCaseProvider) {
    return new MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePresenterFactory(module, simplePhraseInfoUseCaseProvider, studyTopUseCaseProvider, studyMeasureUseCaseProvider, dispatcherProvider, accountUseCaseProvider, opLogUseCaseProvider);
  }

  /**
   * MovieOnePhraseDetailPresenter_Factory passes only the dispatcher, account and log use cases to
   * the constructor. This path also hands the module the info, study-top and study-measure use
   * cases.
   */
  public static MovieOnePhraseDetailPresenter provideMovieOnePhrasePresenter(
      MovieOnePhraseFragmentModule instance, MovieSimplePhraseInfoUseCase mspiuc,
      StudyTopBaseUseCase stbuc, MovieSimplePhraseStudyMeasureUseCase mspsmuc,
      FluxDispatcher dispatcher, SyncAccountManageUseCase samuc, OperationLogUseCase oluc) {
    // The module's result passes through Preconditions.d and is cast. Any other return type fails here at
    // run time.
    return (MovieOnePhraseDetailPresenter) Preconditions.checkNotNullFromProvides(instance.provideMovieOnePhrasePresenter(mspiuc, stbuc, mspsmuc, dispatcher, samuc, oluc));
  }
}
