/*
 * Assembles MovieSimplePhraseTrainingPronounceUseCaseImpl from seven providers; unlike the other
 * factories here, its first argument is an Android Context rather than the dispatcher. create()
 * stores the providers, and get() resolves each one once per call and casts it. get() then passes
 * the seven values to newInstance(), which calls the constructor. The factory holds no state
 * beyond its final provider fields.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;

public final class MovieSimplePhraseTrainingPronounceUseCaseImpl_Factory implements Factory {
  /**
   * Supplies the android.content.Context passed first; which Context it yields is decided by
   * whoever built this provider.
   */
  private final Provider contextProvider;

  private final Provider dispatcherProvider;

  /**
   * Two audio-recognition sources are kept apart: this one yields AudioRecognitionUseCase, the
   * next yields AudioRecognitionRepository, and get() casts them in that order.
   */
  private final Provider audioRecognitionUseCaseProvider;

  private final Provider audioRecognitionRepProvider;

  /**
   * Supplies the MovieSimplePhraseTrainingPronounceStore, passed fifth; the generic name
   * storeProvider does not show the type, which only the cast in get() reveals.
   */
  private final Provider storeProvider;

  private final Provider studySettingRepProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhraseTrainingPronounceUseCaseImpl_Factory(Provider contextProvider,
      Provider dispatcherProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider audioRecognitionRepProvider,
      Provider storeProvider,
      Provider studySettingRepProvider,
      Provider opLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.storeProvider = storeProvider;
    this.studySettingRepProvider = studySettingRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseTrainingPronounceUseCaseImpl get() {
    // All seven providers are asked left to right on every call; a mismatched value surfaces as a
    // ClassCastException here rather than at create().
    return newInstance((Context) contextProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AudioRecognitionUseCase) audioRecognitionUseCaseProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (MovieSimplePhraseTrainingPronounceStore) storeProvider.get(), (StudySettingRepository) studySettingRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseTrainingPronounceUseCaseImpl_Factory create(
      Provider contextProvider, Provider dispatcherProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider audioRecognitionRepProvider,
      Provider storeProvider,
      Provider studySettingRepProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhraseTrainingPronounceUseCaseImpl_Factory(contextProvider, dispatcherProvider, audioRecognitionUseCaseProvider, audioRecognitionRepProvider, storeProvider, studySettingRepProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhraseTrainingPronounceUseCaseImpl newInstance(Context context,
      FluxDispatcher dispatcher, AudioRecognitionUseCase aruc,
      AudioRecognitionRepository repository, MovieSimplePhraseTrainingPronounceStore store,
      StudySettingRepository studySettingRepository, OperationLogUseCase oluc) {
    return new MovieSimplePhraseTrainingPronounceUseCaseImpl(context, dispatcher, aruc, repository, store, studySettingRepository, oluc);
  }
}
