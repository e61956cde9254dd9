package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore;

import f8.a_2;

/**
 * Builds the presenter from its three-argument constructor. No use case is passed, so this route
 * and the module's provider method can give differently wired presenters.
 */
public final class AudioRecognitionFragmentPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 disposablesProvider;

  private final f_2 storeProvider;

  private AudioRecognitionFragmentPresenter_Factory(f_2 dispatcherProvider,
      f_2 disposablesProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AudioRecognitionFragmentPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (a_2) disposablesProvider.get(), (AudioRecognitionStudyStore) storeProvider.get());
  }

  public static AudioRecognitionFragmentPresenter_Factory create(
      f_2 dispatcherProvider,
      f_2 disposablesProvider,
      f_2 storeProvider) {
    return new AudioRecognitionFragmentPresenter_Factory(dispatcherProvider, disposablesProvider, storeProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can build a presenter without
   * providers.
   */
  public static AudioRecognitionFragmentPresenter newInstance(FluxDispatcher dispatcher,
      a_2 disposables, AudioRecognitionStudyStore audioRecognitionStudyStore) {
    return new AudioRecognitionFragmentPresenter(dispatcher, disposables, audioRecognitionStudyStore);
  }
}
