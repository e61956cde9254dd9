package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyUseCase;

import f8.a_2;

/**
 * Builds the presenter through the module method rather than its constructor, and also passes the
 * use case. The other presenter factory builds one without a use case.
 */
public final class AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory implements b_2 {
  private final AudioRecognitionFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 disposablesProvider;

  private final f_2 storeProvider;

  private final f_2 useCaseProvider;

  @Override
  public AudioRecognitionFragmentPresenter get() {
    // Each provider is read once per get(), in the order the module method takes them: dispatcher,
    // disposables, store, use case. A wrong binding shows up as a ClassCastException here.
    return providesAudioRecognitionPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (a_2) disposablesProvider.get(), (AudioRecognitionStudyStore) storeProvider.get(), (AudioRecognitionStudyUseCase) useCaseProvider.get());
  }

  private AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory(
      AudioRecognitionFragmentModule module, f_2 dispatcherProvider,
      f_2 disposablesProvider,
      f_2 storeProvider,
      f_2 useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory create(
      AudioRecognitionFragmentModule module, f_2 dispatcherProvider,
      f_2 disposablesProvider,
      f_2 storeProvider,
      f_2 useCaseProvider) {
    return new AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory(module, dispatcherProvider, disposablesProvider, storeProvider, useCaseProvider);
  }

  public static AudioRecognitionFragmentPresenter providesAudioRecognitionPresenter(
      AudioRecognitionFragmentModule instance, FluxDispatcher dispatcher,
      a_2 disposables, AudioRecognitionStudyStore store,
      AudioRecognitionStudyUseCase arsuc) {
    return (AudioRecognitionFragmentPresenter) e_2.d(instance.providesAudioRecognitionPresenter(dispatcher, disposables, store, arsuc));
  }
}
