package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview;

import S7.b_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;

/**
 * Builds AfterStudyReviewRepeatingUseCaseImpl from five f_2 fields. Each call to get() creates a
 * new instance and asks every field again, so nothing is cached here.
 */
public final class AfterStudyReviewRepeatingUseCaseImpl_Factory implements b_2 {
  private final f_2 contextProvider;

  private final f_2 dispatcherProvider;

  private final f_2 audioRecognitionUseCaseProvider;

  private final f_2 storeProvider;

  private final f_2 studySettingRepProvider;

  private AfterStudyReviewRepeatingUseCaseImpl_Factory(f_2 contextProvider,
      f_2 dispatcherProvider,
      f_2 audioRecognitionUseCaseProvider,
      f_2 storeProvider,
      f_2 studySettingRepProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.storeProvider = storeProvider;
    this.studySettingRepProvider = studySettingRepProvider;
  }

  @Override
  public AfterStudyReviewRepeatingUseCaseImpl get() {
    // Java evaluates arguments left to right, so the fields are asked in this order. Each result
    // is cast, and a value of the wrong type throws ClassCastException here rather than when the
    // factory is built.
    return newInstance((Context) contextProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AudioRecognitionUseCase) audioRecognitionUseCaseProvider.get(), (AfterStudyReviewRepeatingStore) storeProvider.get(), (StudySettingRepository) studySettingRepProvider.get());
  }

  public static AfterStudyReviewRepeatingUseCaseImpl_Factory create(
      f_2 contextProvider,
      f_2 dispatcherProvider,
      f_2 audioRecognitionUseCaseProvider,
      f_2 storeProvider,
      f_2 studySettingRepProvider) {
    return new AfterStudyReviewRepeatingUseCaseImpl_Factory(contextProvider, dispatcherProvider, audioRecognitionUseCaseProvider, storeProvider, studySettingRepProvider);
  }

  public static AfterStudyReviewRepeatingUseCaseImpl newInstance(Context context,
      FluxDispatcher dispatcher, AudioRecognitionUseCase aruc,
      AfterStudyReviewRepeatingStore store, StudySettingRepository studySettingRepository) {
    return new AfterStudyReviewRepeatingUseCaseImpl(context, dispatcher, aruc, store, studySettingRepository);
  }
}
