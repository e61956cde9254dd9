/*
 * Builds the use case for the repeating after-study review screen by passing five dependencies to
 * the module's provider method. The factory keeps the module instance and one provider each for
 * the context, dispatcher, audio recognition use case, store and study-setting repository. get()
 * reads all five providers in that fixed order and forwards the values to the static provide
 * method. That method calls the module and turns a null result into an exception. Because the
 * store arrives through its own provider, it can be the same store the presenter factory receives,
 * depending on the store provider's scope.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingUseCase;

/**
 * Implements Dagger's Factory, so callers obtain a use case only through get() or the static
 * provide method.
 */
public final class AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewRepeatingUseCaseFactory implements Factory<AfterStudyReviewRepeatingUseCase> {
  private final AfterStudyReviewRepeatingFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider;

  private final Provider<AfterStudyReviewRepeatingStore> storeProvider;

  /**
   * The five provider fields are read only inside get(). The constructor does not resolve them.
   */
  private final Provider<StudySettingRepository> studySettingRepProvider;

  private AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewRepeatingUseCaseFactory(
      AfterStudyReviewRepeatingFragmentModule module, Provider<Context> contextProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<AfterStudyReviewRepeatingStore> storeProvider,
      Provider<StudySettingRepository> studySettingRepProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.storeProvider = storeProvider;
    this.studySettingRepProvider = studySettingRepProvider;
  }

  @Override
  public AfterStudyReviewRepeatingUseCase get() {
    // The argument order here must match the parameter order of
    // provideAfterStudyReviewRepeatingUseCase. Context comes first and the repository comes last.
    return provideAfterStudyReviewRepeatingUseCase(module, contextProvider.get(), dispatcherProvider.get(), audioRecognitionUseCaseProvider.get(), storeProvider.get(), studySettingRepProvider.get());
  }

  public static AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewRepeatingUseCaseFactory create(
      AfterStudyReviewRepeatingFragmentModule module, Provider<Context> contextProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<AfterStudyReviewRepeatingStore> storeProvider,
      Provider<StudySettingRepository> studySettingRepProvider) {
    return new AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewRepeatingUseCaseFactory(module, contextProvider, dispatcherProvider, audioRecognitionUseCaseProvider, storeProvider, studySettingRepProvider);
  }

  public static AfterStudyReviewRepeatingUseCase provideAfterStudyReviewRepeatingUseCase(
      AfterStudyReviewRepeatingFragmentModule instance, Context context, FluxDispatcher dispatcher,
      AudioRecognitionUseCase aruc, AfterStudyReviewRepeatingStore store,
      StudySettingRepository studySettingRep) {
    // A null return from the module method causes a NullPointerException here rather than a null
    // use case being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAfterStudyReviewRepeatingUseCase(context, dispatcher, aruc, store, studySettingRep));
  }
}
