/*
 * Turns five providers into a fresh AfterStudyReviewRepeatingUseCaseImpl. create() stores the
 * providers. get() asks each one for a value, casts it to the type newInstance() expects and hands
 * all five to newInstance(), which only calls the constructor. Code that already holds the five
 * values can call newInstance() directly and skip the providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;

/**
 * Builds AfterStudyReviewRepeatingUseCaseImpl from five Provider fields. Each call to get() creates a
 * new instance and asks every field again, so nothing is cached here.
 */
public final class AfterStudyReviewRepeatingUseCaseImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider dispatcherProvider;

  private final Provider audioRecognitionUseCaseProvider;

  private final Provider storeProvider;

  private final Provider studySettingRepProvider;

  /**
   * Private, so create() is the way to build this factory. No provider is checked for null here,
   * so a null one fails with NullPointerException only when get() first calls it.
   */
  private AfterStudyReviewRepeatingUseCaseImpl_Factory(Provider contextProvider,
      Provider dispatcherProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider storeProvider,
      Provider studySettingRepProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.storeProvider = storeProvider;
    this.studySettingRepProvider = studySettingRepProvider;
  }

  @Override
  public AfterStudyReviewRepeatingUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order. If
    // one throws or its value fails a cast, the later ones are not asked and nothing is built.
    return newInstance((Context) contextProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AudioRecognitionUseCase) audioRecognitionUseCaseProvider.get(), (AfterStudyReviewRepeatingStore) storeProvider.get(), (StudySettingRepository) studySettingRepProvider.get());
  }

  public static AfterStudyReviewRepeatingUseCaseImpl_Factory create(
      Provider contextProvider,
      Provider dispatcherProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider storeProvider,
      Provider studySettingRepProvider) {
    return new AfterStudyReviewRepeatingUseCaseImpl_Factory(contextProvider, dispatcherProvider, audioRecognitionUseCaseProvider, storeProvider, studySettingRepProvider);
  }

  public static AfterStudyReviewRepeatingUseCaseImpl newInstance(Context context,
      FluxDispatcher dispatcher, AudioRecognitionUseCase aruc,
      AfterStudyReviewRepeatingStore store, StudySettingRepository studySettingRepository) {
    return new AfterStudyReviewRepeatingUseCaseImpl(context, dispatcher, aruc, store, studySettingRepository);
  }
}
