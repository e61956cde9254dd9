/*
 * Builds the audio-recognition fragment presenter through the module's
 * provideAudioRecognition2Presenter method. The module and three providers (account use case,
 * recognition use case, store) are fixed once by create. Each get() then pulls a fresh value from
 * every provider and hands them to the static provide method. That method rejects a null result
 * from the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2Store;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2UseCase;

public final class AudioRecognition2FragmentModule_ProvideAudioRecognition2PresenterFactory implements Factory<AudioRecognition2FragmentPresenter> {
  /**
   * The module whose provideAudioRecognition2Presenter method actually builds the presenter; this
   * class only gathers its arguments.
   */
  private final AudioRecognition2FragmentModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<AudioRecognition2UseCase> useCaseProvider;

  private final Provider<AudioRecognition2Store> storeProvider;

  private AudioRecognition2FragmentModule_ProvideAudioRecognition2PresenterFactory(
      AudioRecognition2FragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<AudioRecognition2UseCase> useCaseProvider,
      Provider<AudioRecognition2Store> storeProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AudioRecognition2FragmentPresenter get() {
    // Every call asks all three providers again and caches nothing, so whether two presenters
    // share a use case or store depends on how those providers are scoped.
    return provideAudioRecognition2Presenter(module, accountUseCaseProvider.get(), useCaseProvider.get(), storeProvider.get());
  }

  public static AudioRecognition2FragmentModule_ProvideAudioRecognition2PresenterFactory create(
      AudioRecognition2FragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<AudioRecognition2UseCase> useCaseProvider,
      Provider<AudioRecognition2Store> storeProvider) {
    return new AudioRecognition2FragmentModule_ProvideAudioRecognition2PresenterFactory(module, accountUseCaseProvider, useCaseProvider, storeProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the three dependencies;
   * argument order must match the module method.
   */
  public static AudioRecognition2FragmentPresenter provideAudioRecognition2Presenter(
      AudioRecognition2FragmentModule instance, SyncAccountManageUseCase samuc,
      AudioRecognition2UseCase aruc, AudioRecognition2Store store) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // here, so a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecognition2Presenter(samuc, aruc, store));
  }
}
