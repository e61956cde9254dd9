/*
 * Creates an AudioRecognitionFragmentPresenter by calling its constructor directly with a
 * dispatcher, a CompositeDisposable and the study store, drawn from three providers. get()
 * resolves them in that order and passes them to newInstance, which callers that already hold the
 * values can use without providers. No null check runs on the result, because a constructor cannot
 * return null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AudioRecognitionFragmentPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider disposablesProvider;

  private final Provider storeProvider;

  private AudioRecognitionFragmentPresenter_Factory(Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AudioRecognitionFragmentPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AudioRecognitionStudyStore) storeProvider.get());
  }

  public static AudioRecognitionFragmentPresenter_Factory create(
      Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider storeProvider) {
    return new AudioRecognitionFragmentPresenter_Factory(dispatcherProvider, disposablesProvider, storeProvider);
  }

  /**
   * The parameter order follows the presenter constructor: dispatcher, disposables, then store. No
   * use case is involved on this path.
   */
  public static AudioRecognitionFragmentPresenter newInstance(FluxDispatcher dispatcher,
      CompositeDisposable disposables, AudioRecognitionStudyStore audioRecognitionStudyStore) {
    return new AudioRecognitionFragmentPresenter(dispatcher, disposables, audioRecognitionStudyStore);
  }
}
