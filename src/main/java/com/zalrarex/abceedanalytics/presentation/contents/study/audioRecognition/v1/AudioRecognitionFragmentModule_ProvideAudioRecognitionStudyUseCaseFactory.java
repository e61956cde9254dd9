package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyUseCase;

import f8.a_2;

/**
 * Builds the study use case from the module and five providers. Each get() reads every provider
 * again, so the use case gets whatever each provider returns at that moment.
 */
public final class AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory implements b_2 {
  private final AudioRecognitionFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 disposablesProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 audioRecogRepProvider;

  @Override
  public AudioRecognitionStudyUseCase get() {
    // Arguments must follow the module method's order: dispatcher, disposables, store, account
    // repository, audio recognition repository. A provider bound to another type fails here with a
    // ClassCastException.
    return provideAudioRecognitionStudyUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (a_2) disposablesProvider.get(), (AudioRecognitionStudyStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (AudioRecognitionRepository) audioRecogRepProvider.get());
  }

  private AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory(
      AudioRecognitionFragmentModule module, f_2 dispatcherProvider,
      f_2 disposablesProvider,
      f_2 storeProvider,
      f_2 accountRepProvider,
      f_2 audioRecogRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.audioRecogRepProvider = audioRecogRepProvider;
  }

  public static AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory create(
      AudioRecognitionFragmentModule module, f_2 dispatcherProvider,
      f_2 disposablesProvider,
      f_2 storeProvider,
      f_2 accountRepProvider,
      f_2 audioRecogRepProvider) {
    return new AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory(module, dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider, audioRecogRepProvider);
  }

  public static AudioRecognitionStudyUseCase provideAudioRecognitionStudyUseCase(
      AudioRecognitionFragmentModule instance, FluxDispatcher dispatcher,
      a_2 disposables, AudioRecognitionStudyStore store,
      AccountRepository accountRepository, AudioRecognitionRepository audioRepository) {
    return (AudioRecognitionStudyUseCase) e_2.d(instance.provideAudioRecognitionStudyUseCase(dispatcher, disposables, store, accountRepository, audioRepository));
  }
}
