package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceUseCase;

/**
 * Builds a MovieSimplePhraseTrainingPronounceUseCase from a Context, the dispatcher, the audio
 * recognition use case and repository, the pronounce store, the study setting repository and the
 * operation log use case. All of them are passed to the module method.
 */
public final class MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory implements b_2 {
  private final MovieSimplePhraseQuestionFragmentModule module;

  private final f_2 contextProvider;

  private final f_2 dispatcherProvider;

  private final f_2 audioRecognitionUseCaseProvider;

  private final f_2 movieOnePhraseTrainingPronounceStoreProvider;

  private final f_2 studySettingRepProvider;

  private final f_2 audioRecognitionRepProvider;

  private final f_2 opLogUseCaseProvider;

  private MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory(
      MovieSimplePhraseQuestionFragmentModule module, f_2 contextProvider,
      f_2 dispatcherProvider,
      f_2 audioRecognitionUseCaseProvider,
      f_2 movieOnePhraseTrainingPronounceStoreProvider,
      f_2 studySettingRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 opLogUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    // The store comes from its own held object. The use case sees the same store as other users
    // only if that object returns a shared one.
    this.movieOnePhraseTrainingPronounceStoreProvider = movieOnePhraseTrainingPronounceStoreProvider;
    this.studySettingRepProvider = studySettingRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseTrainingPronounceUseCase get() {
    // Seven casts in a fixed order that matches the module method. A wrong held object shows up
    // here as ClassCastException, at get() time.
    return provideMovieOnePhraseTrainingPronounceUseCase(module, (Context) contextProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AudioRecognitionUseCase) audioRecognitionUseCaseProvider.get(), (MovieSimplePhraseTrainingPronounceStore) movieOnePhraseTrainingPronounceStoreProvider.get(), (StudySettingRepository) studySettingRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private. Argument order must
   * match the constructor's.
   */
  public static MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory create(
      MovieSimplePhraseQuestionFragmentModule module, f_2 contextProvider,
      f_2 dispatcherProvider,
      f_2 audioRecognitionUseCaseProvider,
      f_2 movieOnePhraseTrainingPronounceStoreProvider,
      f_2 studySettingRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory(module, contextProvider, dispatcherProvider, audioRecognitionUseCaseProvider, movieOnePhraseTrainingPronounceStoreProvider, studySettingRepProvider, audioRecognitionRepProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhraseTrainingPronounceUseCase provideMovieOnePhraseTrainingPronounceUseCase(
      MovieSimplePhraseQuestionFragmentModule instance, Context context, FluxDispatcher dispatcher,
      AudioRecognitionUseCase aruc, MovieSimplePhraseTrainingPronounceStore store,
      StudySettingRepository studySettingRep, AudioRecognitionRepository audioRecognitionRep,
      OperationLogUseCase oluc) {
    // Static entry point, so the module can be called with ready dependencies without the held
    // objects.
    return (MovieSimplePhraseTrainingPronounceUseCase) e_2.d(instance.provideMovieOnePhraseTrainingPronounceUseCase(context, dispatcher, aruc, store, studySettingRep, audioRecognitionRep, oluc));
  }
}
