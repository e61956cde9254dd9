/*
 * Builds an AudioRecognitionFragmentPresenter through the module method
 * providesAudioRecognitionPresenter, which takes the dispatcher, disposables, store and the study
 * use case. get() resolves the four providers in that order, casts each result and hands them with
 * the module to the static method, which checks the returned presenter for null. This path differs
 * from AudioRecognitionFragmentPresenter_Factory, whose constructor call takes no use case.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory implements Factory {
  private final AudioRecognitionFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider disposablesProvider;

  private final Provider storeProvider;

  /**
   * Must yield an AudioRecognitionStudyUseCase. This is the one input this path adds over the
   * presenter's own constructor.
   */
  private final Provider useCaseProvider;

  @Override
  public AudioRecognitionFragmentPresenter get() {
    // Each get() asks every provider again, so the presenter receives whatever instances those
    // providers return at that moment.
    return providesAudioRecognitionPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AudioRecognitionStudyStore) storeProvider.get(), (AudioRecognitionStudyUseCase) useCaseProvider.get());
  }

  private AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory(
      AudioRecognitionFragmentModule module, Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider storeProvider,
      Provider useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory create(
      AudioRecognitionFragmentModule module, Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider storeProvider,
      Provider useCaseProvider) {
    return new AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory(module, dispatcherProvider, disposablesProvider, storeProvider, useCaseProvider);
  }

  public static AudioRecognitionFragmentPresenter providesAudioRecognitionPresenter(
      AudioRecognitionFragmentModule instance, FluxDispatcher dispatcher,
      CompositeDisposable disposables, AudioRecognitionStudyStore store,
      AudioRecognitionStudyUseCase arsuc) {
    // A null presenter from the module raises a NullPointerException here.
    return (AudioRecognitionFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.providesAudioRecognitionPresenter(dispatcher, disposables, store, arsuc));
  }
}
