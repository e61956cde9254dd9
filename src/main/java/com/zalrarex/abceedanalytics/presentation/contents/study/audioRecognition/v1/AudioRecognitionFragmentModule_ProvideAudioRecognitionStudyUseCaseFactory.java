/*
 * Builds the AudioRecognitionStudyUseCase for Dagger from five dependencies: the flux dispatcher,
 * a CompositeDisposable, the study store, the account repository and the audio recognition
 * repository. Each get() takes one value from every stored Provider, casts it to the expected type
 * and passes them in that fixed order, with the module, to the module's
 * provideAudioRecognitionStudyUseCase. The providers are untyped, so a provider wired to the wrong
 * slot in create fails only at get(), with a ClassCastException.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory implements Factory {
  private final AudioRecognitionFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider disposablesProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider audioRecogRepProvider;

  @Override
  public AudioRecognitionStudyUseCase get() {
    // Every provider is asked again on each get() call. Whether the dispatcher, disposables or
    // store are shared with the presenter depends on how those providers were built, not on this
    // class.
    return provideAudioRecognitionStudyUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AudioRecognitionStudyStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (AudioRecognitionRepository) audioRecogRepProvider.get());
  }

  private AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory(
      AudioRecognitionFragmentModule module, Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider storeProvider,
      Provider accountRepProvider,
      Provider audioRecogRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.audioRecogRepProvider = audioRecogRepProvider;
  }

  /**
   * The argument order must match the constructor: module, dispatcher, disposables, store, account
   * repository, then audio recognition repository.
   */
  public static AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory create(
      AudioRecognitionFragmentModule module, Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider storeProvider,
      Provider accountRepProvider,
      Provider audioRecogRepProvider) {
    return new AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory(module, dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider, audioRecogRepProvider);
  }

  public static AudioRecognitionStudyUseCase provideAudioRecognitionStudyUseCase(
      AudioRecognitionFragmentModule instance, FluxDispatcher dispatcher,
      CompositeDisposable disposables, AudioRecognitionStudyStore store,
      AccountRepository accountRepository, AudioRecognitionRepository audioRepository) {
    // A null use case from the module is rejected here with a NullPointerException.
    return (AudioRecognitionStudyUseCase) Preconditions.checkNotNullFromProvides(instance.provideAudioRecognitionStudyUseCase(dispatcher, disposables, store, accountRepository, audioRepository));
  }
}
