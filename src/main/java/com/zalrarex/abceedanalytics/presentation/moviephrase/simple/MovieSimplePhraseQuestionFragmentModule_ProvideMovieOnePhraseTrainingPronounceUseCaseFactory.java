/*
 * Builds the MovieSimplePhraseTrainingPronounceUseCase for the question screen. Its inputs are an
 * Android Context, the dispatcher, the audio recognition use case and repository, the pronounce
 * store, the study setting repository and the operation log use case. The factory keeps the module
 * and seven providers. get queries each provider once, casts the raw result and passes everything
 * through the static helper to the module's provides method. The static helper checks the module's
 * result, so a null use case fails at injection time with a NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceUseCase;

public final class MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory implements Factory {
  private final MovieSimplePhraseQuestionFragmentModule module;

  private final Provider contextProvider;

  private final Provider dispatcherProvider;

  private final Provider audioRecognitionUseCaseProvider;

  /**
   * Supplies the same store type that the store factory in this package builds and that the
   * question fragment injector assigns. Whether the use case and the fragment see one shared store
   * depends on how that binding is scoped.
   */
  private final Provider movieOnePhraseTrainingPronounceStoreProvider;

  private final Provider studySettingRepProvider;

  private final Provider audioRecognitionRepProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory(
      MovieSimplePhraseQuestionFragmentModule module, Provider contextProvider,
      Provider dispatcherProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider movieOnePhraseTrainingPronounceStoreProvider,
      Provider studySettingRepProvider,
      Provider audioRecognitionRepProvider,
      Provider opLogUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.movieOnePhraseTrainingPronounceStoreProvider = movieOnePhraseTrainingPronounceStoreProvider;
    this.studySettingRepProvider = studySettingRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseTrainingPronounceUseCase get() {
    // Providers are queried left to right in parameter order, context first and opLogUseCase last,
    // so any provider that does work on first use runs in that order. A provider bound to another
    // type fails on its cast.
    return provideMovieOnePhraseTrainingPronounceUseCase(module, (Context) contextProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AudioRecognitionUseCase) audioRecognitionUseCaseProvider.get(), (MovieSimplePhraseTrainingPronounceStore) movieOnePhraseTrainingPronounceStoreProvider.get(), (StudySettingRepository) studySettingRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory create(
      MovieSimplePhraseQuestionFragmentModule module, Provider contextProvider,
      Provider dispatcherProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider movieOnePhraseTrainingPronounceStoreProvider,
      Provider studySettingRepProvider,
      Provider audioRecognitionRepProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory(module, contextProvider, dispatcherProvider, audioRecognitionUseCaseProvider, movieOnePhraseTrainingPronounceStoreProvider, studySettingRepProvider, audioRecognitionRepProvider, opLogUseCaseProvider);
  }

  /**
   * Can be called without a factory when all seven dependencies are already at hand. The module
   * instance must be non-null, or the call throws a NullPointerException before the null check on
   * the result runs.
   */
  public static MovieSimplePhraseTrainingPronounceUseCase provideMovieOnePhraseTrainingPronounceUseCase(
      MovieSimplePhraseQuestionFragmentModule instance, Context context, FluxDispatcher dispatcher,
      AudioRecognitionUseCase aruc, MovieSimplePhraseTrainingPronounceStore store,
      StudySettingRepository studySettingRep, AudioRecognitionRepository audioRecognitionRep,
      OperationLogUseCase oluc) {
    return (MovieSimplePhraseTrainingPronounceUseCase) Preconditions.checkNotNullFromProvides(instance.provideMovieOnePhraseTrainingPronounceUseCase(context, dispatcher, aruc, store, studySettingRep, audioRecognitionRep, oluc));
  }
}
